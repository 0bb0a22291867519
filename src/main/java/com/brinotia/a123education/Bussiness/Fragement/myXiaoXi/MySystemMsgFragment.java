package com.brinotia.a123education.Bussiness.Fragement.myXiaoXi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.myself.MyMsgAdapter;

import java.util.ArrayList;

public class MySystemMsgFragment extends Fragment {

    public static MySystemMsgFragment newInstance(String param1, String param2) {
        return new MySystemMsgFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(new MyMsgAdapter(getActivity(), R.layout.item_msg, new ArrayList()));
        return view;
    }
}
