/*
 * Signs a user in with a phone number and a password. The login button removes spaces, checks both
 * fields on the device, then posts them with a device id to the login endpoint through an
 * HttpManger made in onCreate. When the reply has status 1 and a non-empty token, the token and a
 * logged-in flag are saved through SharedPreferencesManager and the activity closes. Other
 * statuses and network failures show a toast. The screen also toggles password visibility, opens
 * ForgetPassWordActivity, and wires three third-party buttons that only show a toast.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.HttpUrlManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Utils.DeviceUtils;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.Utils.RegularUtils;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * to do: 登录页面
 */
public class LoginActivity extends BasicActivity {

    private EditText user_name_txt , password_txt;
    /**
     * Tracks whether the password is currently shown as plain text. It starts false because the
     * field begins masked, and showPassWord flips it on every tap.
     */
    private Boolean showPassword = false;
    private HttpManger httpManger ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        httpManger = new HttpManger();
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initInputWidget();
        initBottom();
    }

    /**
     * Each of the three buttons only shows a toast naming its service; no login request is made
     * from here.
     */
    private void initBottom() {//底部第三方登录
        findViewById(R.id.wechat_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("微信登录");
            }
        });
        findViewById(R.id.qq_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("qq登录");
            }
        });
        findViewById(R.id.sina_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("新浪登录");
            }
        });
    }

    private void initInputWidget() {
        user_name_txt = (EditText) findViewById(R.id.user_name_txt);
        password_txt = (EditText) findViewById(R.id.password_txt);
        ImageView imageview = (ImageView) findViewById(R.id.password_show);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看密码
                showPassWord();
            }
        });
        TextView login_btn = (TextView) findViewById(R.id.login_btn);
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = user_name_txt.getText().toString();
                String password = password_txt.getText().toString();
                if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password)){
                    showToast("请输入用户名和密码");
                }else {
                    // Every space is removed, not just leading and trailing ones, e.g. "138 0000
                    // 0000" becomes "13800000000". Because the empty check above runs first, input
                    // made only of spaces gets past it, turns into "", and is then rejected by the
                    // phone check.
                    username = username.replace(" ","");
                    password = password.replace(" ","");
                    checkUserNamePassWord(username.trim() , password.trim());
                }
            }
        });

        findViewById(R.id.forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the reset screen on top of this one, so finishing that screen returns
                // here.
                startActivity(new Intent(LoginActivity.this,ForgetPassWordActivity.class));
            }
        });
    }

    /**
     * The flag and the transformation method change together so they stay in step:
     * HideReturnsTransformationMethod shows the text and PasswordTransformationMethod masks it.
     */
    private void showPassWord() {
        if(!showPassword){
                showPassword = !showPassword;
            // 显示密码
                password_txt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Puts the cursor after the last character, so typing continues at the end after
                // the switch.
                password_txt.setSelection(password_txt.getText().toString().length());
        }else {
            showPassword =! showPassword;
            // 隐藏密码
           password_txt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            password_txt.setSelection(password_txt.getText().toString().length());
        }
    }



    /**
     * Checking stops at the first failing rule. The phone must pass RegularUtils.isMobileNO and
     * the password needs at least 6 characters. A request is sent only when both pass.
     */
    private void checkUserNamePassWord(String username, String password) {
        if(!RegularUtils.isMobileNO(username)){
            showToast("请输入正确的手机号!");
        }else if(password.length()<6){
            showToast("请输入正确的密码!");
        }else {//和服务器交互

            // The value from DeviceUtils.getMacAddress is sent as device_id with the credentials;
            // below, status -1 in the reply is treated as a changed-device refusal.
            String macId = DeviceUtils. getMacAddress(LoginActivity.this);

            String url = HttpUrlManger.LOGIN;
            Map<String,String> mapParams = new HashMap<>();
            mapParams.put("username",username);
            mapParams.put("password" , password);
            mapParams.put("device_id",macId);
            httpManger.postData(url, mapParams, new OnResponseListener<String>() {
                @Override
                public void onStart(int what) {//开始请求

                }

                @Override
                public void onSucceed(int what, Response<String> response) {//请求成功
                    String json = response.get().toString();
                    Logs.w("onSucceed");
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = (int) jsonObject.get("status");
                        if(status == 1){
                            JSONObject dataObject =(JSONObject) jsonObject.get("data");
                            String token = (String) dataObject.get("token");
                            if(!TextUtils.isEmpty(token)){
                                SharedPreferencesManager.saveUserToken(token);
                                // The token is saved and the login flag set before finish. The
                                // saved token is read straight back only to log whether it is
                                // non-empty.
                                SharedPreferencesManager.saveUserLogin(true);
                                Logs.w("token+islogin>>"+"<>"+"islogin"+true);
                                String savedToken = SharedPreferencesManager.getUserToken();
                                Logs.w("logintoken<>"+!TextUtils.isEmpty(savedToken));
                                finish();
                            }
                        }else if(status == -1){
                            showToast("更换设备，登录失败");
                        }else {
                            showToast("登录失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {//请求失败
                    // A network failure logs the response code and shows the same generic failure
                    // toast as a refused login.
                    Logs.w("onFailed"+responseCode);
                    showToast("登录失败");
                }

                @Override
                public void onFinish(int what) {//请求结束   不管成功还是失败
                }
            });

        }
    }

    private void initTitle() {
        findViewById(R.id.login_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
