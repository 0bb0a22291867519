/*
 * Presents a form with a title box, a content box and a publish button. Tapping publish reads both
 * texts and posts them through HttpManger. A progress dialog is shown from the request's start to
 * its end. The success and failure callbacks do nothing, so the page stays open after either. The
 * back view closes the page.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

public class ZuiJiaTiWenActivity extends BasicActivity {
    private EditText question_title;
    private EditText question_content;
    private Button publish_question_btn;
    /**
     * Created in onCreate before initWidget, because the publish listener uses it.
     */
    private HttpManger httpManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zui_jia_ti_wen);
        //获取实例
        httpManger = new HttpManger();
        initWidget();
    }

    private void initWidget() {
        findViewById(R.id.tichuwenti_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        question_title = (EditText) findViewById(R.id.question_title);
        question_content = (EditText) findViewById(R.id.question_content);
        publish_question_btn = (Button) findViewById(R.id.publish_question_btn);

        publish_question_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发布问题监听
                String title = question_title.getText().toString();
                String content = question_content.getText().toString();
                //提交数据到服务器
                String url = "";
                Map<String,String> map = new HashMap<>();
                map.put("",title);
                map.put("",content);
                httpManger.postData(url, map, new OnResponseListener<String>() {
                    @Override
                    public void onStart(int i) {
                        // The dialog covers the request, and onFinish below closes it whatever the
                        // outcome.
                        showProgressDialog();
                    }

                    @Override
                    public void onSucceed(int i, Response<String> response) {

                    }

                    @Override
                    public void onFailed(int i, String s, Object o, Exception e, int i1, long l) {

                    }

                    @Override
                    public void onFinish(int i) {
                        cancelProgressDialog();
                    }
                });

            }
        });


    }




}
