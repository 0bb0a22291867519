/*
 * Order list tab. It requests the orders of the kind held in type, with the user token. When the
 * parsed MyOrderBean has status 1, its data goes to the adapter. Subclasses only set type in their
 * constructors.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.AllOrderAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.MyOrderBean;
import com.google.gson.Gson;

/**
 * 全部订单；子类只改订单类型 type（0全部 1待付款 2待收货 3已完成）
 */
public class AllOrderFragment extends BasicFragment {
    /**
     * Set in constructors rather than in arguments. The framework recreates fragments through the
     * no-arg constructor, so a recreated subclass keeps its type.
     */
    protected int type = 0;

    public static AllOrderFragment newInstance(String param1, String param2) {
        return new AllOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        final AllOrderAdapter allOrderAdapter = new AllOrderAdapter(getActivity());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(allOrderAdapter);
        // With type 2 this is ORDER_LIST + "2/token/" + token.
        String url = HttpConfig.ORDER_LIST + type + "/token/" + SharedPreferencesManager.getUserToken();
        new HttpModel().loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String content) {
                // The whole body goes straight to Gson, without a JSONObject status check first.
                MyOrderBean myOrderBean = new Gson().fromJson(content, MyOrderBean.class);
                if (myOrderBean.getStatus() == 1) {
                    allOrderAdapter.setData(myOrderBean.getData());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        return view;
    }
}
