/*
 * Collects a question (an id, a title, a body and a category chosen in a spinner) and posts it to
 * the ask-submit endpoint. ButterKnife binds the views in onCreate, and the spinner listener keeps
 * the type field in step with the chosen label. Tapping publish trims the three texts, checks that
 * none is empty and sends them with the type as form fields, with a progress dialog covering the
 * request from onStart to onFinish. A JSON status of 1 closes the page, while any other status
 * shows the server's info message and keeps the form filled.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提出问题
 */
public class TiChuWenTiActivity extends BasicActivity {

    @Bind(R.id.tichuwenti_back)
    LinearLayout tichuwentiBack;
    @Bind(R.id.home_title_layout)
    RelativeLayout homeTitleLayout;
    //发布问题
    @Bind(R.id.publish_question_btn)
    Button publishQuestionBtn;
    @Bind(R.id.type_sn)
    Spinner typeSn;
    @Bind(R.id.question_id_ed)
    EditText questionIdEd;
    @Bind(R.id.question_title_ed)
    EditText questionTitleEd;
    @Bind(R.id.question_content_ed)
    EditText questionContentEd;
    private HttpManger httpManger;
    /**
     * This is the default category, used until the spinner reports a selection.
     */
    private String type = "exam";
    /**
     * Built once when the activity object is created, so the token read here is the one stored at
     * that moment.
     */
    private String url = "https://www.edu-portal.example/App/ask_submit/token/" + SharedPreferencesManager.getUserToken();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_questions);
        //绑定注解框架
        ButterKnife.bind(this);
        //获取实例
        httpManger = new HttpManger();
        //初始化
        init();
    }

    private void init() {
        typeSn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Compares the displayed label text, so a change to the spinner's label strings
                // must be matched here.
                String content = adapterView.getAdapter().getItem(i).toString().trim();

                // Maps the displayed label to the code the server expects. A label not in this
                // list leaves type unchanged, for example still "exam" from the default.
                if (content.equals("按章练习")) {
                    type = "exam";
                } else if (content.equals("模拟考试")) {
                    type = "moni";
                } else if (content.equals("视频教程")) {
                    type = "unit";
                } else if (content.equals("其他")) {
                    type = "other";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.tichuwenti_back, R.id.publish_question_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tichuwenti_back:
                finish();
                break;
            case R.id.publish_question_btn:
                //发布问题
                submitData();
                break;
        }
    }

    //提交数据
    private void submitData() {
        String questionId = questionIdEd.getText().toString().trim();
        String questionTitle = questionTitleEd.getText().toString().trim();
        String questionContent = questionContentEd.getText().toString().trim();
        //判断参数
        if (judgeParam(questionId, questionTitle, questionContent, type)) {
            //提交数据到服务器
            submitDataToServer(questionId, questionTitle, questionContent, type);
        }
    }

    //提交数据到服务器
    private void submitDataToServer(String questionId, String questionTitle, String questionContent, String type) {
        // Logs the four values joined with no separator between them.
        Logs.w(questionId + questionTitle + questionContent + type);
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("question_id", questionId);
        map.put("title", questionTitle);
        map.put("content", questionContent);
        httpManger.postData(url, map, new OnResponseListener<String>() {
            @Override
            public void onStart(int i) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                Logs.w("提出问题>" + response.get());
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    int status = jsonObject.getInt("status");
                    if (1 == status) {
                        //提问成功
                        showToast("提问成功");
                        finish();
                    } else {
                        // For any status other than 1, the server's own "info" text is shown. If
                        // info is missing, getString throws and the catch shows the generic error
                        // instead.
                        showToast(jsonObject.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器异常！");
                }
            }

            @Override
            public void onFailed(int i, String s, Object o, Exception e, int i1, long l) {
                showToast("提问失败");
            }

            @Override
            public void onFinish(int i) {
                // Closes the dialog opened in onStart once the request ends, whichever callback
                // ran before it.
                cancelProgressDialog();
            }
        });
    }

    private boolean judgeParam(String questionId, String questionTitle, String questionContent, String type) {
        boolean result = true;
        // type is only ever set to non-empty literals, so in practice this check turns on the
        // three text fields.
        if (TextUtils.isEmpty(questionId) || TextUtils.isEmpty(questionTitle) || TextUtils.isEmpty(questionContent) || TextUtils.isEmpty(type)) {
            showToast("请填写完整信息");
            result = false;
        }
        return result;
    }
}
