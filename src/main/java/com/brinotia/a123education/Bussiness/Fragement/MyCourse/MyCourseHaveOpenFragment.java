/*
 * Opened-courses tab of my courses, and also the base for the not-opened tab, which overrides only
 * open(). The request URL ends with the value of open(). A status 1 response is mapped by Gson
 * into MyCourseBean, and its data goes to the adapter.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyCourse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Course.MyCourseAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.MyCourseBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的课程-已开通
 */
public class MyCourseHaveOpenFragment extends Fragment {

    public static MyCourseHaveOpenFragment newInstance(String param1, String param2) {
        return new MyCourseHaveOpenFragment();
    }

    //开通状态：1已开通 0未开通
    protected String open() {
        // "1" selects opened courses.
        return "1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        final MyCourseAdapter adapter = new MyCourseAdapter(getActivity());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        // open() is called here, during onCreateView, so a subclass override takes effect; the
        // not-opened tab's URL ends with "/open/0".
        new HttpModel().loadData(HttpConfig.MY_COURSE_LIST + SharedPreferencesManager.getUserToken() + "/open/" + open(), new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // status is cast to int before comparing with 1.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.setData(new Gson().fromJson(data, MyCourseBean.class).getData());
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged and the list stays empty.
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
