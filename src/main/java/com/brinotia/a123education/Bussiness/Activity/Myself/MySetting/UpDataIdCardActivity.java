/*
 * Lets the user edit an ID card number and post it to a user-info update endpoint, reporting the
 * outcome by toast. onCreate binds the views, fills the edit field from the "idcard" intent extra
 * and attaches the confirm listener. A non-empty entry goes to sendNickNameToServer, which posts
 * it as the "idcard" form field. On status 1 the value is posted to EventBus as CallBackData with
 * code 2 and the screen closes. Other statuses and failures only show a toast and keep the screen
 * open.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Interface.CallBackData;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UpDataIdCardActivity extends BasicActivity {
    @Bind(R.id.nickname_back_btn)
    LinearLayout nicknameBackBtn;
    @Bind(R.id.nickname_title_layout)
    RelativeLayout nicknameTitleLayout;
    @Bind(R.id.nickname_ed)
    EditText nicknameEd;
    @Bind(R.id.clear_content)
    ImageView clearContent;
    @Bind(R.id.nick_ed_layout)
    RelativeLayout nickEdLayout;
    @Bind(R.id.ensure_nickname_tv)
    TextView ensureNickname;

    HttpManger httpManger = new HttpManger();
    /**
     * The URL is built once, when the activity instance is created, so it carries the token stored
     * at that moment. A token changed later is not picked up by this instance.
     */
    String url = "https://www.learning-app.example/App/userinfo_update/token/" + SharedPreferencesManager.getUserToken();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_id_card);
        ButterKnife.bind(this);

        // A missing extra yields null, which setText shows as an empty field.
        final String nickName = getIntent().getStringExtra("idcard");
        nicknameEd.setText(nickName);

        ensureNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String updataName = nicknameEd.getText().toString();
                // isEmpty rejects only a zero-length entry. A value made of spaces passes and is
                // sent as typed.
                if(TextUtils.isEmpty(updataName)) {
                    showToast("请输入身份证");
                }else {
                    sendNickNameToServer(updataName);

                }
            }
        });

    }

    @OnClick({R.id.nickname_back_btn, R.id.clear_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nickname_back_btn:
                finish();
                break;
            case R.id.clear_content:
                // Only empties the field; nothing is sent.
                nicknameEd.setText("");
                break;
        }
    }

    private void sendNickNameToServer(final String nickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("idcard",nickName);

        httpManger.postData(url, map, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is logged and then parsed as JSON. A non-JSON body, or a missing status
                // or info key, raises JSONException and ends in the generic error toast.
                Logs.w("idcard>>" + response.get().toString());
                try {
                    JSONObject json = new JSONObject(response.get().toString());
                    int status = json.getInt("status");
                    // For example, a body with status 1 and some info shows that info, broadcasts
                    // the value and closes. Status 0 shows the info and stays open, so the user
                    // can edit and retry.
                    if (status == 1) {
                        showToast(json.getString("info"));
                        // Carries code 2 with the value the user submitted, not a copy from the
                        // server, so subscribers receive exactly what was typed.
                        CallBackData callBackData = new CallBackData(2, nickName);
                        EventBus.getDefault().post(callBackData);
                        finish();
                    } else {
                        showToast(json.getString("info"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器异常！");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // Transport errors and failed requests show the same message as an unparsable
                // body, and the response code is not reported.
                showToast("服务器异常！");
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
