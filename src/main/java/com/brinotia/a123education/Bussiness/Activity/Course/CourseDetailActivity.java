/*
 * Shows a course's catalogue. It requests the contents for the "id" extra with the saved user
 * token and hands the parsed list to the adapter when the response arrives. The list is empty
 * until then, and stays empty if the status is not 1 or the request fails.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Course.CourseDetailCommentAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.CourseContentBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

//课程详情：课程目录
public class CourseDetailActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        findViewById(R.id.course_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // final so the response callback below can fill it.
        final CourseDetailCommentAdapter adapter = new CourseDetailCommentAdapter(this);
        ((ListView) findViewById(R.id.course_content_lv)).setAdapter(adapter);
        // With id "12" the URL is SERVERNAME + "cover/id/12/token/" followed by the token.
        String url = HttpConfig.SERVERNAME + "cover/id/" + getIntent().getStringExtra("id") + "/token/" + SharedPreferencesManager.getUserToken();
        new HttpModel(this).loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // The body is read twice: once as a raw JSONObject just to check that status
                    // is 1, then whole by Gson into CourseContentBean, whose data.list goes to the
                    // adapter.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.setData(new Gson().fromJson(data, CourseContentBean.class).getData().getList());
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged and the list keeps its current rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
