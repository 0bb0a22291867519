/*
 * Submits a username and password together with a device id to the change_device endpoint under
 * the stored user token. A status of 1 in the reply shows the server's message, stores the
 * logged-in flag as false, and closes the screen. Any other status shows the server's message. A
 * reply that cannot be parsed is only printed to the stack trace, and network failures produce no
 * visible message. The form is validated in submitData before the request is built in submit.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Utils.DeviceUtils;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeDeviceActivity extends BasicActivity {
    @Bind(R.id.change_back)
    LinearLayout changeBack;
    @Bind(R.id.username_ed)
    EditText usernameEd;
    @Bind(R.id.password_ed)
    EditText passwordEd;
    @Bind(R.id.change_btn)
    Button changeBtn;

    HttpManger httpManger = new HttpManger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_device);
        ButterKnife.bind(this);
    }

    /**
     * The binder calls this for both ids; the switch picks closing the screen or submitting the
     * form.
     */
    @OnClick({R.id.change_back, R.id.change_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_back:
                finish();
                break;
            case R.id.change_btn:
                submitData();
                break;
        }
    }

    private void submitData() {
        String userName = usernameEd.getText().toString();
        String passWord = passwordEd.getText().toString();

        // The emptiness check runs before trimming, so a username of "   " passes here and is sent
        // as "" after trim in the next line.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)) {
            showToast("请填写完整信息");
        } else {
            submit(userName.trim(), passWord.trim());
        }
    }

    private void submit(String userName, String password) {
        // The device id comes from DeviceUtils on every submit and is sent alongside the
        // credentials as "device_id".
        String macId = DeviceUtils.getMacAddress(this);
        // The URL is built per call, so it always uses the token stored at the moment of
        // submitting.
        String url = HttpConfig.SERVERNAME + "change_device/token/" +
                SharedPreferencesManager.getUserToken();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", userName);
        hashMap.put("password", password);
        hashMap.put("device_id", macId);
        httpManger.postData(url, hashMap, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logs.w("change>>>" + response.get());
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    if (jsonObject != null) {
                        // getInt throws JSONException when "status" is missing or not a number,
                        // which skips both toasts.
                        int status = jsonObject.getInt("status");
                        if (1 == status) {
                            String info = jsonObject.getString("info");
                            showToast(info);
                            // The logged-in flag is saved as false before the screen closes, so
                            // later reads of that preference see the user as logged out.
                            SharedPreferencesManager.saveUserLogin(false);
                            finish();
                        } else {
                            showToast(jsonObject.getString("info"));
                        }

                    }
                } catch (JSONException e) {
                    // A parse failure leaves the screen open with no message to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
