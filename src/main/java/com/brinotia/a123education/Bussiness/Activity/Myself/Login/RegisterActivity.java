/*
 * Registers a new account. The user enters a phone number, an SMS code, a password and an optional
 * invitation code, and picks an area from a LocationSpinnerShow list that sets areaCode.
 * Requesting the code posts the number to the SMS endpoint, and only a reply with status 1
 * disables the link and starts a 60-second countdown. The register button requires the phone,
 * password, code and an area, checks them, and posts them to the register endpoint through the
 * HttpManger made in onCreate. On status 1 it opens LoginActivity and closes, and a link lets an
 * existing user go straight to login.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.pop.LocationDialog;
import com.brinotia.a123education.UnBussiness.CustomView.pop.LocationSpinnerShow;
import com.brinotia.a123education.UnBussiness.Interface.LocationCallBack;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.HttpUrlManger;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.Utils.RegularUtils;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * to do: 注册页面
 */
public class RegisterActivity extends BasicActivity {

    private EditText user_name_txt, password_txt, panzhengma_txt, yaoqingma_txt;
    private TextView get_yanzhengma, location_txt;
    private HttpManger httpManger;
    /**
     * Holds the info text from the last SMS reply; every parsed reply writes it, whether it
     * succeeded or not.
     */
    private String info ;
    /**
     * Stays null until an area is chosen in the spinner, and while it is null TextUtils.isEmpty
     * returns true and registration is blocked. Only the two-argument ensure callback sets it.
     */
    private String areaCode ;
    private LocationDialog locationDialog;
    private LocationSpinnerShow locationSpinnerShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        httpManger = new HttpManger();
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initInputView();
        get_yanzhengma = (TextView) findViewById(R.id.get_yanzhengma);
        get_yanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cellPhone = user_name_txt.getText().toString();
                // An empty or invalid number shows a toast and sends no request. The link is not
                // disabled here, only once the server accepts the request.
                if (cellPhone.isEmpty() || !RegularUtils.isMobileNO(cellPhone)) {
                    showToast("请输入正确的手机号!");
                } else {
                    getYanzhengma();
                }
            }
        });

        TextView justLogin = (TextView) findViewById(R.id.please_just_login);
        justLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        justLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                // Starting LoginActivity and then finishing removes this screen from the back
                // stack, so pressing back on the login screen does not return to registration.
                finish();
            }
        });
    }

    private void getYanzhengma() {
        String url = "http://www.sample-school.example/App/sendsms";
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", user_name_txt.getText().toString().trim());

        httpManger.postData(url, mapParams, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {//开始请求
                Logs.w("onStart" + what);
            }

            @Override
            public void onSucceed(int what, Response<String> response) {//请求成功
                String json = response.get().toString();
                Logs.w("onSucceed" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = (int) jsonObject.get("status");
                    // The countdown starts only on status 1, so a refused request leaves the link
                    // enabled for an immediate retry while the server's message is still shown.
                    if (status == 1) {
                        get_yanzhengma.setEnabled(false);
                        timer.start();
                        info = jsonObject.getString("info");
                        showToast(info);
                    } else {
                        info = jsonObject.getString("info");
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {//请求失败
                Logs.w("onFailed" + exception);
            }

            @Override
            public void onFinish(int what) {//请求结束   不管成功还是失败
            }
        });
    }

    /**
     * Ticks every second for 60 seconds. The label shows the whole seconds left, truncated, e.g.
     * 9,400 ms shows 9, and onFinish re-enables the link with its original text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            get_yanzhengma.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        @Override
        public void onFinish() {
            get_yanzhengma.setEnabled(true);
            get_yanzhengma.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating the label after the activity is destroyed.
        timer.cancel();
    }

    private void initTitle() {
        findViewById(R.id.zhuce_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initInputView() {
        user_name_txt = (EditText) findViewById(R.id.user_name_txt);
        panzhengma_txt = (EditText) findViewById(R.id.panzhengma_txt);
        password_txt = (EditText) findViewById(R.id.password_txt);
        yaoqingma_txt = (EditText) findViewById(R.id.yaoqingma_txt);
        location_txt = (TextView) findViewById(R.id.location_txt);
        location_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationSpinner();//展示地区选择列表
            }
        });
        TextView register_btn = (TextView) findViewById(R.id.register_btn);
        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = user_name_txt.getText().toString();
                String password = password_txt.getText().toString();
                String yanzhengma = panzhengma_txt.getText().toString();
                String yaoqingma = yaoqingma_txt.getText().toString();
                // The invitation code is the only field that is not required; an empty one passes
                // through and is sent as "".
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(yanzhengma) || TextUtils.isEmpty(areaCode)) {
                    showToast("请输入完整注册信息");
                } else {
                    checkUserNamePassWord(username.trim(), password.trim(), yanzhengma.trim(), areaCode.trim(), yaoqingma.trim());
                    if(yaoqingma.isEmpty()){

                    }
                }
            }
        });
    }


    /**
     * Builds a new LocationSpinnerShow on each tap and shows it before attaching the callback.
     * Confirming or cancelling dismisses it.
     */
    private void showLocationSpinner(){
        locationSpinnerShow = new LocationSpinnerShow(this);
        locationSpinnerShow.show();
        locationSpinnerShow.setLocationCallBacks(new LocationCallBack() {
            @Override
            public void ensure(String provinceId, String cityId, String name) {

            }

            @Override
            public void ensure(String code, String name) {
                locationSpinnerShow.dismiss();
                location_txt.setText(name);
                // The chosen area's code becomes areaCode and its name appears in the location
                // field; setting areaCode is what lets the register button's completeness check
                // pass.
                areaCode = code;
            }

            @Override
            public void cancel() {
                locationSpinnerShow.dismiss();
            }
        });
    }


    private void showLocationPoP(){
    }

    /**
     * The rules run in this order: phone pattern first, then a password of at least 6 characters,
     * then a code of exactly 4 characters. The first failure shows its toast and stops the checks.
     */
    private void checkUserNamePassWord(String username, String password, String panzhengma, String locationCode, String yaoqingma) {
        if (!RegularUtils.isMobileNO(username)) {
            showToast("请输入正确的手机号!");
        } else if (password.length() < 6) {
            showToast("请输入正确的密码!");
        } else if (panzhengma.length() != 4) {
            showToast("请输入正确的验证码!");
        } else {//和服务器交互
            register(username, password, panzhengma, locationCode, yaoqingma);
        }
    }

    //去注册
    private void register(String username, String password, String yanzhengma, String locationCode, String yaoqingma) {
        String url = HttpUrlManger.REGISTER.trim();
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("code", yanzhengma);
        // city_id comes from the areaCode field, untrimmed, while the trimmed copy arrives as the
        // locationCode argument.
        map.put("city_id", areaCode);
        map.put("yaoqingma", yaoqingma);
        httpManger.postData(url, map, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {//开始请求
            }

            @Override
            public void onSucceed(int what, Response<String> response) {//请求成功
                String responseStr = response.get().toString();
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if (jsonObject != null) {
                        int status = (int)jsonObject.get("status");
                        // On status 1 the server's info is shown, the user is sent to
                        // LoginActivity and this screen is finished. Any other status shows info
                        // and keeps the form for correction.
                        if(status==1){
                            String info = (String)jsonObject.get("info");
                            Logs.w(info);
                            showToast(info);
                            //去登陆
                            startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                            finish();
                        }else {
                            String info = (String)jsonObject.get("info");
                            Logs.w(info);
                            showToast(info);
                        }
                    } else {
                        showToast("注册失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {//请求失败
                // A network failure shows a generic failure toast without the server's info.
                showToast("注册失败");
            }

            @Override
            public void onFinish(int what) {//请求结束   不管成功还是失败
            }
        });
    }
}
