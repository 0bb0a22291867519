/*
 * Fetches articles from HttpConfig.ARTICLE_LIST plus HomeListEntry.CSXW and lists them in
 * caishui_listview. The request is sent from initZhongWeiData during onCreate, after httpManger
 * and gson are created. A success response with a true status flows into setDataToList, which
 * installs the adapter and an end-of-list scroll listener. That listener calls loadData, which
 * runs load and then notifies the adapter.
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

public class FinancialNewsActivity extends BasicActivity{

    /**
     * Null until a successful response arrives; loadData and load depend on it being set.
     */
    private ZhongWeiAdapter zhongWeiAdapter;
    private ListView zhongweiListView;
    /**
     * Holds the last visible row index, recomputed in onScroll.
     */
    private int lastItem;
    private ArrayList<ZhongWeiModel.DataBean> zhongWeiModelArrayList;
    private Gson gson;
    private HttpManger httpManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_news);
        httpManger = new HttpManger();
        gson = new Gson();
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initRecycler();
    }

    private void initRecycler() {
        zhongweiListView = (ListView) findViewById(R.id.caishui_listview);
        initZhongWeiData();

    }
    /**
     * Callable only after setDataToList, because the scroll listener that triggers it is added
     * there along with the adapter.
     */
    protected void loadData() {
        load();
        zhongWeiAdapter.notifyDataSetChanged();
    }

    protected void load() {
        // Starts one past the current row count; 7 rows gives a loop over i = 8 to 12.
        int count = zhongWeiAdapter.getCount()+1;
        for(int i=count;i<count+5;i++)
        {
        }
    }


    private void initZhongWeiData()  {
        // The list is created before the request is sent, while the response itself goes to
        // setDataToList.
        zhongWeiModelArrayList = new ArrayList<>();
        httpManger.getUrlData(HttpConfig.ARTICLE_LIST + HomeListEntry.CSXW, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                showProgressDialog();
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String result = response.get().toString();
                // Gson maps the raw response string onto ZhongWeiModel. A false status leaves the
                // list view without an adapter.
                ZhongWeiModel zhongWeiModel = gson.fromJson(result, ZhongWeiModel.class);
                if (zhongWeiModel.isStatus()) {
                    ArrayList<ZhongWeiModel.DataBean> list = zhongWeiModel.getData();
                    setDataToList(list);
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // The dialog is cancelled on failure and again in onFinish, so either path closes
                // it.
                cancelProgressDialog();
            }

            @Override
            public void onFinish(int what) {
                cancelProgressDialog();
            }
        });
    }

    private void setDataToList(ArrayList<ZhongWeiModel.DataBean> list) {
        // Every successful response replaces both the adapter and the scroll listener.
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
                lastItem = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    private void initTitle(){
        findViewById(R.id.caishui_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
