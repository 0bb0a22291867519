/*
 * Shows a question-and-answer list whose kind is chosen by getDayiType. onCreateView attaches an
 * empty adapter and builds the address from DAYI_LIST, the type code, "/token/" and the user
 * token. On status 1 it adds the parsed list to the adapter. Subclasses change only the type code.
 */
package com.brinotia.a123education.Bussiness.Fragement.dayi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Home.DaYiJingXuanAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.DaYiJingXuanModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部提问：问答列表；我的提问、答疑精华改写getDayiType
 */
public class AllTiwenFragmen extends Fragment {

    public static Fragment newInstance() {
        return new AllTiwenFragmen();
    }

    //列表类型，见HttpConfig.DAYI_LIST
    protected String getDayiType() {
        // "0" is this base list. The two subclasses return "1" and "2".
        return "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dayi_list, container, false);
        ListView dayiListView = (ListView) view.findViewById(R.id.dayi_listview);
        final DaYiJingXuanAdapter adapter = new DaYiJingXuanAdapter(getActivity());
        dayiListView.setAdapter(adapter);
        // For type "0" this gives DAYI_LIST + "0" + "/token/" + token; the code follows the
        // constant with no separator.
        String url = HttpConfig.DAYI_LIST + getDayiType() + "/token/" + SharedPreferencesManager.getUserToken();
        new HttpModel().loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // Only status 1 adds rows. Other statuses, or text that is not JSON, leave the
                    // list empty.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.addData(new Gson().fromJson(data, DaYiJingXuanModel.class).getData().getList());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored and no rows are shown.
            @Override
            public void onError(Exception e) {
            }
        });
        return view;
    }
}
