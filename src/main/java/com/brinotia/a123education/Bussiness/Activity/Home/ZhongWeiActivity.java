/*
 * Lists the articles of one category. On create it requests ARTICLE_LIST for the
 * HomeListEntry.ZWDT category and shows a progress dialog while the request runs. If the reply's
 * status is true, its data list goes to setDataToList, which builds the ZhongWeiAdapter and
 * attaches it to the list view together with a scroll listener. When scrolling stops at the last
 * row, that listener calls loadData, which relies on the adapter created there.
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

public class ZhongWeiActivity extends BasicActivity {
    private ListView zhongweiListView;
    private ArrayList<ZhongWeiModel> zhongWeiModelArrayList;
    private HttpManger httpManger;
    private ZhongWeiAdapter zhongWeiAdapter;
    private Gson gson;
    /**
     * Index of the last visible row, refreshed on every scroll event.
     */
    private int lastItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhong_wei);
        // Created before initWidget because the request is sent from inside it.
        httpManger=new HttpManger();
        gson=new Gson();
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initRecycler();
    }

    private void initRecycler() {
        zhongweiListView= (ListView) findViewById(R.id.zhongwei_listview);
        initZhongWeiData();
    }

    protected void loadData() {
        load();
        // This must only run after setDataToList has created the adapter. It is reached from the
        // scroll listener, which is registered in that same method.
        zhongWeiAdapter.notifyDataSetChanged();
    }
    protected void load() {
        int count=zhongWeiAdapter.getCount()+1;
        for (int i = count; i < count+5; i++) {

        }
    }
    private ArrayList<ZhongWeiModel> initZhongWeiData() {
      // The category constant is appended straight to the list endpoint, and no separator is added
      // here.
      String urlStr=HttpConfig.ARTICLE_LIST+HomeListEntry.ZWDT;
      httpManger.getUrlData(urlStr, new OnResponseListener<String>() {
          @Override
          public void onStart(int i) {
              showProgressDialog();
          }

          @Override
          public void onSucceed(int i, Response<String> response) {
              String content = response.get().toString();
              ZhongWeiModel zhongWeiModel = gson.fromJson(content, ZhongWeiModel.class);
              // Only a true status fills the list; otherwise the list view is left without an
              // adapter.
              if (zhongWeiModel.isStatus()) {
                  ArrayList<ZhongWeiModel.DataBean> arrayList = zhongWeiModel.getData();
                  setDataToList(arrayList);
              }
          }

          @Override
          public void onFailed(int i, String s, Object o, Exception e, int i1, long l) {
              // Both the failure and finish callbacks cancel the dialog, so it closes whatever the
              // outcome.
              cancelProgressDialog();
          }

          @Override
          public void onFinish(int i) {
              cancelProgressDialog();
          }
      });
        // The returned list is a new empty one. Fetched rows reach the screen through
        // setDataToList, not through this return value.
        zhongWeiModelArrayList=new ArrayList<>();
        return zhongWeiModelArrayList;
    }

    private void setDataToList(final ArrayList<ZhongWeiModel.DataBean> dataBeanList) {
        // Each call builds a fresh adapter over the given list and replaces both the adapter and
        // the scroll listener.
        zhongWeiAdapter=new ZhongWeiAdapter(this,dataBeanList);
        zhongweiListView.setAdapter(zhongWeiAdapter);
        zhongweiListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires once scrolling has come to rest with the final row shown. Positions count
                // from zero, so with 10 rows the last visible position must be 9.
                if(scrollState==SCROLL_STATE_IDLE&&view.getLastVisiblePosition()==view.getCount()-1){
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, a first visible position of 3 with 7 visible rows gives 3 + 7 - 1 =
                // 9.
                lastItem = firstVisibleItem +visibleItemCount -1;
            }
        });
    }

    private void initTitle() {
        findViewById(R.id.zhongwei_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
