/*
 * Screen for writing a question. A back button closes it, and the publish button sends the input's
 * trimmed text as a POST through HttpManger. The inherited progress dialog shows from the
 * request's start callback until its finish callback.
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

public class AddAnswerActivity extends BasicActivity {

    /**
     * Created once in onCreate and used for every publish click.
     */
    private HttpManger httpManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_answer);
        httpManger = new HttpManger();
        // Must run after setContentView, because initWidget looks up views from that layout.
        initWidget();

    }

    private EditText question_content;
    private void initWidget() {
        findViewById(R.id.add_wenti_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Kept as a field so the click listener reads the text at tap time, not at setup time.
        question_content = (EditText) findViewById(R.id.question_content);
        Button question_content_publish = (Button) findViewById(R.id.question_content_publish);

        question_content_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are dropped. An empty field still posts, with an
                // empty value.
                String content = question_content.getText().toString().trim();
                String url = "";

                Map<String, String> map = new HashMap<String, String>();
                // The body has a single form field named "key".
                map.put("key", content);

                httpManger.postData(url, map, new OnResponseListener<String>() {
                    @Override
                    public void onStart(int what) {
                        // Paired with cancelProgressDialog in onFinish, so the dialog is closed in
                        // the finish callback rather than in onSucceed or onFailed.
                        showProgressDialog();
                    }

                    @Override
                    public void onSucceed(int what, Response<String> response) {

                    }

                    @Override
                    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    }

                    @Override
                    public void onFinish(int what) {
                        cancelProgressDialog();

                    }
                });
            }
        });
    }

}
