/*
 * Lists one kind of the user's coupons and lets a subclass choose which kind. onCreateView builds
 * the adapter through newAdapter, attaches it, and requests the coupon address with the user token
 * appended. On status 1 the whole response is parsed into a YouHuiQuanBean, and its data object is
 * handed to addData, which here picks the voucher list out of it. A subclass must override both
 * hooks together, because addData casts the adapter to the type newAdapter made.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyYouHui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyYouHuiAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.YouHuiQuanBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的优惠券-代金券；优惠券页改写newAdapter和addData
 */
public class MyYouHuiDaiFragment extends Fragment {

    public static MyYouHuiDaiFragment newInstance(String param1, String param2) {
        return new MyYouHuiDaiFragment();
    }

    /**
     * Called once per view creation. The adapter returned here is the same object later passed to
     * addData.
     */
    protected BaseAdapter newAdapter() {
        return new MyYouHuiAdapter(getActivity());
    }

    //把本页的券交给适配器
    protected void addData(BaseAdapter adapter, YouHuiQuanBean.DataBean data) {
        ((MyYouHuiAdapter) adapter).addData(data.getDaijin());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        // Typed as BaseAdapter so that a subclass can supply a different adapter class.
        final BaseAdapter adapter = newAdapter();
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        new HttpModel().loadData(HttpConfig.MY_YOUHUI + SharedPreferencesManager.getUserToken(), new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // Only status 1 reaches addData. Other statuses, or text that is not JSON,
                    // leave the list empty.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        // addData is dispatched virtually, so a subclass's override decides which
                        // list in the shared response is shown.
                        addData(adapter, new Gson().fromJson(data, YouHuiQuanBean.class).getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored and the page stays empty.
            @Override
            public void onError(Exception e) {
            }
        });
        return view;
    }
}
