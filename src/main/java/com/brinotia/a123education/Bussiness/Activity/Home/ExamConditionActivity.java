/*
 * Loads an article list from HttpConfig.ARTICLE_LIST plus HomeListEntry.KSXX and shows it in a
 * ListView. onCreate creates the HttpManger and Gson before initWidget, because the request
 * callback parses with that Gson. On a successful response with a true status, setDataToList
 * builds the adapter and adds a scroll listener. Reaching the end of the list while idle calls
 * loadData, which runs load and then refreshes the adapter.
 */
package com.brinotia.a123education.Bussiness.Activity.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Home.ZhongWeiAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Model.ZhongWeiModel;
import com.brinotia.a123education.UnBussiness.Utils.HomeListEntry;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

public class ExamConditionActivity extends BasicActivity{

    /**
     * Stays null until the first successful response, and is replaced by a new adapter on each
     * success.
     */
    private ZhongWeiAdapter zhongWeiAdapter;
    private ListView zhongweiListView;
    /**
     * Updated on every scroll callback with the index of the last visible row.
     */
    private int lastItem;
    private ArrayList<ZhongWeiModel.DataBean> zhongWeiModelArrayList;
    private Gson gson;
    private HttpManger httpManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_condition);
        httpManger = new HttpManger();
        gson = new Gson();
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initRecycler();
    }

    private void initRecycler() {
        zhongweiListView = (ListView) findViewById(R.id.kaoshi_listview);
        initZhongWeiData();

    }
    /**
     * Reached only through the scroll listener, which exists only after setDataToList has created
     * the adapter.
     */
    protected void loadData() {
        load();
        zhongWeiAdapter.notifyDataSetChanged();
    }

    protected void load() {
        // The start index is one past the current row count. With 10 rows, count is 11 and the
        // loop runs i = 11 to 15.
        int count = zhongWeiAdapter.getCount()+1;
        for(int i=count;i<count+5;i++)
        {
        }
    }

    /**
     * The request runs asynchronously, so the returned list is the newly created empty list and
     * not the response data.
     */
    private ArrayList<ZhongWeiModel.DataBean> initZhongWeiData() {
        httpManger.getUrlData(HttpConfig.ARTICLE_LIST + HomeListEntry.KSXX, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                // Shows a progress dialog when the request starts; onFailed and onFinish both
                // cancel it.
                showProgressDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String result = response.get().toString();
                // The response body is parsed straight into ZhongWeiModel, and the list is
                // replaced only when isStatus is true.
                ZhongWeiModel zhongWeiModel = gson.fromJson(result, ZhongWeiModel.class);
                if (zhongWeiModel.isStatus()) {
                    ArrayList<ZhongWeiModel.DataBean> list = zhongWeiModel.getData();
                    setDataToList(list);
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                cancelProgressDialog();
            }

            @Override
            public void onFinish(int what) {
                cancelProgressDialog();
            }
        });
        zhongWeiModelArrayList = new ArrayList<>();
        return zhongWeiModelArrayList;
    }

    private void setDataToList(ArrayList<ZhongWeiModel.DataBean> list) {
        // Builds a new adapter over the response list and adds the scroll listener only after the
        // adapter exists.
        zhongWeiAdapter = new ZhongWeiAdapter(this, list);
        zhongweiListView.setAdapter(zhongWeiAdapter);
        zhongweiListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrolled to the end of the list
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With first visible 3 and 8 visible rows, lastItem is 3 + 8 - 1 = 10.
                lastItem = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }


    private void initTitle(){
        findViewById(R.id.kaoshi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
