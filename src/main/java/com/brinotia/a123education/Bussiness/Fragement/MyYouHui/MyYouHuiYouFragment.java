package com.brinotia.a123education.Bussiness.Fragement.MyYouHui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyYouHuiQuanAdapter;

public class MyYouHuiYouFragment extends Fragment {

    public static MyYouHuiYouFragment newInstance(String param1, String param2) {
        return new MyYouHuiYouFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(new MyYouHuiQuanAdapter(getActivity()));
        return view;
    }
}
