/*
 * Shows a history list fetched from the server. onCreate binds the views and attaches an empty
 * JiFenDetailAdapter to the ListView, then init issues a GET to JIFEN_HISTORY plus the user token.
 * A reply whose status is 1 is parsed with Gson and its data list is handed to the adapter. The
 * back button finishes the activity.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyJiuCuo.JiFenDetailAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.JifenBean;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JiFenDetailActivity extends BasicActivity {

    @Bind(R.id.jifenmingxi_back)
    LinearLayout jifenmingxiBack;
    @Bind(R.id.jifenmingxi_title_layout)
    RelativeLayout jifenmingxiTitleLayout;
    @Bind(R.id.jifen_history_lv)
    ListView jifenHistoryLv;
    private JiFenDetailAdapter jiFenDetailAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_detail);
        ButterKnife.bind(this);
        // The adapter is set on the list before the request starts, so the list shows empty until
        // the reply arrives and setData fills it.
        jiFenDetailAdapter = new JiFenDetailAdapter(this);
        jifenHistoryLv.setAdapter(jiFenDetailAdapter);
        init();
    }

    private void init() {
        HttpManger httpManger = new HttpManger();
        String url = HttpConfig.JIFEN_HISTORY + SharedPreferencesManager.getUserToken();
        final Gson gson = new Gson();
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The body is parsed twice: first as a JSONObject only to read status, then by
                // Gson into JifenBean once status equals 1. Any other status leaves the list
                // unchanged without a message.
                try {
                    JSONObject jsonObject = new JSONObject(response.get());
                    if(jsonObject != null&&jsonObject.getInt("status")== 1){
                        JifenBean jifenBean = gson.fromJson(response.get(), JifenBean.class);
                        ArrayList<JifenBean.DataBean.ListBean> listBeen = jifenBean.getData().getList();
                        jiFenDetailAdapter.setData(listBeen);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务器异常！");
                }

            }

            // A network failure is ignored, so the list simply stays empty.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


    @OnClick(R.id.jifenmingxi_back)
    public void onClick() {
        finish();
    }
}
