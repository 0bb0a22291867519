/*
 * Shows one category of the user's messages in a list, with the category chosen by getMsgType.
 * onCreateView attaches an empty message adapter and builds the address from MY_MSG, the type
 * code, "/token/" and the user token. When the response status is 1, Gson parses it into a MsgBean
 * and its list is added to the adapter. Subclasses override only getMsgType.
 */
package com.brinotia.a123education.Bussiness.Fragement.myXiaoXi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.myself.MyMsgAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.MsgBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 订单消息；其他消息页改写getMsgType
 */
public class MyOrderMsgFragment extends Fragment {

    public static MyOrderMsgFragment newInstance(String param1, String param2) {
        return new MyOrderMsgFragment();
    }

    //消息类型，见HttpConfig.MY_MSG
    protected String getMsgType() {
        // "1" is this base list. The two subclasses return "2" and "3".
        return "1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        // The adapter starts with an empty list, so the page shows no rows until the response
        // arrives.
        final MyMsgAdapter adapter = new MyMsgAdapter(getActivity(), R.layout.item_msg, new ArrayList());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        // For type "1" the address is MY_MSG + "1" + "/token/" + token; the code follows the
        // constant directly.
        String url = HttpConfig.MY_MSG + getMsgType() + "/token/" + SharedPreferencesManager.getUserToken();
        new HttpModel().loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // Only status 1 adds messages. Any other status, or text that is not JSON,
                    // leaves the list empty.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.addData(new Gson().fromJson(data, MsgBean.class).getData().getList());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Request failures are ignored and the page stays empty.
            @Override
            public void onError(Exception e) {
            }
        });
        return view;
    }
}
