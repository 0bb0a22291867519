package com.brinotia.a123education.Bussiness.Fragement.MyYouHui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyYouHuiQuanAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.YouHuiQuanBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的优惠券-优惠券
 */
public class MyYouHuiYouFragment extends Fragment {

    public static MyYouHuiYouFragment newInstance(String param1, String param2) {
        return new MyYouHuiYouFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        final MyYouHuiQuanAdapter adapter = new MyYouHuiQuanAdapter(getActivity());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        new HttpModel().loadData(HttpConfig.MY_YOUHUI + SharedPreferencesManager.getUserToken(), new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.addData(new Gson().fromJson(data, YouHuiQuanBean.class).getData().getYouhui());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        return view;
    }
}
