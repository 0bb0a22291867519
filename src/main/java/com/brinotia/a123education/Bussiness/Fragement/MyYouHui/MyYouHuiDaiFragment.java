package com.brinotia.a123education.Bussiness.Fragement.MyYouHui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyYouHuiAdapter;

public class MyYouHuiDaiFragment extends Fragment {

    public static MyYouHuiDaiFragment newInstance(String param1, String param2) {
        return new MyYouHuiDaiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(new MyYouHuiAdapter(getActivity()));
        return view;
    }
}
