/*
 * Lets a user reset a forgotten password by phone number. Tapping the code link checks the number,
 * posts it to the SMS endpoint and starts a 60-second countdown that keeps the link disabled. The
 * submit button checks the phone number, new password and code on the device, then posts them to
 * the password-reset endpoint. Both requests go through one HttpManger created in onCreate, and
 * both replies are read as JSON with a "status" and an "info" field. The countdown timer is shared
 * by the click handler and onDestroy, which cancels it.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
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
 * to do: 忘记密码
 */
public class ForgetPassWordActivity extends BasicActivity {

    /**
     * initInputView looks up these three inputs, and initWidget calls it before any click handler
     * can read them.
     */
    private EditText user_name_txt, password_txt, panzhengma_txt;
    private TextView getYanzhengma;
    private HttpManger httpManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        httpManger =new HttpManger();
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initInputView();
        getYanzhengma = (TextView)findViewById(R.id.get_yanzhengma);
        getYanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cellPhone = user_name_txt.getText().toString();
                // An empty number, or one that fails RegularUtils.isMobileNO, only shows a toast:
                // no request is sent and the link stays enabled.
                if(cellPhone.isEmpty() || !RegularUtils.isMobileNO(cellPhone)){
                    showToast("请输入正确的手机号!");
                }else {
                    getYanzhengma();
                    // The link is disabled and the countdown started as soon as the request is
                    // sent, whatever the server later replies, so the link cannot be tapped again
                    // for 60 seconds.
                    getYanzhengma.setEnabled(false);
                    timer.start();
                }
            }
        });
    }

    private void getYanzhengma() {
        String url = "http://www.sample-school.example/App/sendsms";
        Map<String,String> mapParams = new HashMap<>();
        // The number is trimmed here, while the check in the click handler ran on the untrimmed
        // text.
        mapParams.put("mobile",user_name_txt.getText().toString().trim());

        httpManger.postData(url , mapParams, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {//开始请求
                Logs.w("onStart"+what);
            }

            @Override
            public void onSucceed(int what, Response<String> response) {//请求成功
                String json = response.get().toString();
                Logs.w("onSucceed" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = (int) jsonObject.get("status");
                    String info = jsonObject.getString("info");
                    // Whatever the status, the server's info text is shown as it is; a reply that
                    // is not valid JSON or has no info only prints a stack trace.
                    showToast(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {//请求失败
                Logs.w("onFailed"+exception);
            }

            @Override
            public void onFinish(int what) {//请求结束   不管成功还是失败
            }
        });
    }

    /**
     * Runs for 60 seconds and ticks once a second. The label shows the whole seconds left by
     * integer division, e.g. 42,700 ms left shows 42. onFinish re-enables the link and restores
     * its text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getYanzhengma.setText((millisUntilFinished / 1000)+"秒后可重发");
        }

        @Override
        public void onFinish() {
            getYanzhengma.setEnabled(true);
            getYanzhengma.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks and onFinish from updating the label of an activity that is
        // gone.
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
        password_txt= (EditText) findViewById(R.id.password_txt);
        TextView register_btn = (TextView) findViewById(R.id.register_btn);
        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = user_name_txt.getText().toString();
                String password = password_txt.getText().toString();
                String panzhengma = panzhengma_txt.getText().toString();
                // Emptiness is checked on the raw text, and the values are trimmed only when they
                // are passed on.
                if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(panzhengma)){
                    showToast("请输入完整信息");
                }else {
                    checkUserNamePassWord(username.trim() , password.trim() , panzhengma.trim());
                }
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure. The phone must pass
     * RegularUtils.isMobileNO, the password needs at least 6 characters and the code exactly 4, so
     * "12345" as a password or "123" as a code each get their own toast.
     */
    private void checkUserNamePassWord(String username, String password, String panzhengma) {
        if(!RegularUtils.isMobileNO(username)){
            showToast("请输入正确的手机号!");
        }else if(password.length()<6){
            showToast("请输入正确的密码!");
        }else if(panzhengma.length() != 4){
            showToast("请输入正确的验证码!");
        }else {
            resetPassword(username, password, panzhengma);
        }
    }

    //提交新密码
    private void resetPassword(String username, String password, String panzhengma) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("code", panzhengma);
        httpManger.postData(HttpUrlManger.FORGET_PASSWORD, map, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {//开始请求
            }

            @Override
            public void onSucceed(int what, Response<String> response) {//请求成功
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    // Only status 1 counts as success and closes the screen. Any other status
                    // shows the server's info text and leaves the form open for another try.
                    if ((int) jsonObject.get("status") == 1) {
                        showToast("提交成功!");
                        finish();
                    } else {
                        showToast(jsonObject.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure shows nothing, so the form stays as it was.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {//请求失败
            }

            @Override
            public void onFinish(int what) {//请求结束   不管成功还是失败
            }
        });
    }
}
