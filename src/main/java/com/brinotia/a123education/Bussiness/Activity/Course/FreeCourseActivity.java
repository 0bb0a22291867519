/*
 * Shows the list of free courses fetched from the server. onCreate registers the activity on the
 * default EventBus, wires the search and back buttons, attaches an empty FreeCourseAdapter to the
 * list and starts a GET request. When the reply's JSON status is 1, Gson maps the whole body to
 * FreeCourseBean and its data list is handed to the adapter. Posting an EventToShopCar closes this
 * page, and onDestroy unregisters from the bus so events stop reaching a destroyed activity.
 */
package com.brinotia.a123education.Bussiness.Activity.Course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Course.FreeCourseAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.bean.FreeCourseBean;
import com.brinotia.a123education.UnBussiness.common.EventToShopCar;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//免费课程列表
public class FreeCourseActivity extends BasicActivity {

    private FreeCourseAdapter freeCourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course);
        //注册EventBus
        EventBus.getDefault().register(this);
        initWidget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because finish() must run there; the event's contents are
     * ignored and only its arrival matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishView(EventToShopCar event) {
        finish();
    }

    private void initWidget() {
        initTitle();
        ListView freeCourseListView = (ListView) findViewById(R.id.freeCourseListView);
        freeCourseAdapter = new FreeCourseAdapter(FreeCourseActivity.this);
        // The adapter is attached before the request starts, so the asynchronous reply only has to
        // call setData to fill the list.
        freeCourseListView.setAdapter(freeCourseAdapter);
        //从服务器获取数据
        getDataFromServer();

    }

    private void getDataFromServer() {
        //获取HttpManger
        HttpManger httpManger = new HttpManger();
        //获取Gson
        final Gson gson = new Gson();
        //要请求的url地址
        String url = "http://www.edu-portal.example/App/get_all_subject";
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int i) {

            }

            @Override
            public void onSucceed(int i, Response<String> response) {
                String content = response.get().toString();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The body is parsed twice: first as a JSONObject to check status, then by
                    // Gson into the bean. Any status other than 1 leaves the list as it was and
                    // shows no message.
                    if (jsonObject != null && (int) jsonObject.get("status") == 1) {
                        FreeCourseBean freeCourseBean = gson.fromJson(content, FreeCourseBean.class);
                        ArrayList<FreeCourseBean.DataBean> dataBean = freeCourseBean.getData();
                        freeCourseAdapter.setData(dataBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器异常！");
                }
            }

            @Override
            public void onFailed(int i, String s, Object o, Exception e, int i1, long l) {
                // A network failure shows the same server-error toast as a body that cannot be
                // parsed.
                showToast("服务器异常！");
            }

            @Override
            public void onFinish(int i) {

            }
        });
    }

    /**
     * 设置标题栏按钮监听
     */
    private void initTitle() {
        findViewById(R.id.free_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search page is pushed on top, so this page stays in the back stack and is
                // shown again on return.
                Intent intent = new Intent(FreeCourseActivity.this, SearchPageActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.free_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
