/*
 * Shows the signed-in user's question-bank practice records in a list. onCreateView inflates the
 * generic list page, attaches an adapter that starts empty, and then requests the practice-record
 * address. When the response reports status 1, Gson parses the same text into a LearnModel and the
 * list inside it is added to the adapter.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyStudy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyStudy.MyStudyTextAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MyStudy.LearnModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 我的学习-题库做题记录
 */
public class MyPracticeRecordFragment extends Fragment {

    public static MyPracticeRecordFragment newInstance(String param1, String param2) {
        return new MyPracticeRecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        // The adapter starts with an empty list, so the ListView shows no rows until data arrives.
        // It is final so the listener below can reach it.
        final MyStudyTextAdapter adapter = new MyStudyTextAdapter(getActivity(), R.layout.item_mystudy_text, new ArrayList());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        // The address is the constant followed directly by the stored user token, with no
        // separator added here.
        new HttpModel().loadData(HttpConfig.MYSTUDY_ZUOTI + SharedPreferencesManager.getUserToken(), new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    // Only status 1 adds items. Any other status leaves the list empty. Text that
                    // is not a JSON object also leaves it empty and prints the JSONException.
                    if ((int) new JSONObject(data).get("status") == 1) {
                        adapter.addData(new Gson().fromJson(data, LearnModel.class).getData().getList());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, so the list simply stays empty.
            @Override
            public void onError(Exception e) {
            }
        });
        return view;
    }
}
