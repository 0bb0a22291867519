/*
 * Shows the signed-in user's video study records in a list. onCreateView inflates the generic list
 * page, attaches an empty video adapter, and requests the study-record address with the user token
 * appended. On a status of 1, the response text is parsed by Gson into a MyStudyVideoModel, and
 * its list is added to the adapter.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyStudy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyStudy.MyStudyVideoAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MyStudy.MyStudyVideoModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 我的学习-视频学习记录
 */
public class MyStudyRecordFragment extends Fragment {

    public static MyStudyRecordFragment newInstance(String param1, String param2) {
        return new MyStudyRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        // The list starts empty and is filled only from the response. The adapter is final so the
        // anonymous listener can use it.
        final MyStudyVideoAdapter adapter = new MyStudyVideoAdapter(getActivity(), R.layout.item_mystudy_video, new ArrayList());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        // The token is appended directly to the constant address, with no separator in between.
        new HttpModel().loadData(HttpConfig.MYSTUDY_XUEXI + SharedPreferencesManager.getUserToken(), new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // The JSON is read twice: once here only for status, then by Gson for the
                    // rows. Any status other than 1 adds nothing.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.addData(new Gson().fromJson(data, MyStudyVideoModel.class).getData().getList());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are dropped, so on failure the page keeps showing an empty list.
            @Override
            public void onError(Exception e) {
            }
        });
        return view;
    }
}
