package com.brinotia.a123education.Bussiness.Fragement.dayi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Home.DaYiJingXuanAdapter;

/**
 * 全部提问：问答列表（还没有获取提问列表的接口，列表为空）
 */
public class AllTiwenFragmen extends Fragment {

    public static Fragment newInstance() {
        return new AllTiwenFragmen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dayi_list, container, false);
        ListView dayiListView = (ListView) view.findViewById(R.id.dayi_listview);
        dayiListView.setAdapter(new DaYiJingXuanAdapter(getActivity()));
        return view;
    }
}
