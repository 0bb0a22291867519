/*
 * Collected exam questions tab. It shows a list backed by an empty KaoTiAdapter that uses the
 * empty collection item layout. No request is made here, so the list starts with no rows.
 * newInstance ignores both parameters.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyColletion;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyPerson.Collection.Collection.KaoTiAdapter;

import java.util.ArrayList;

public class CollectionKaotiFragment extends Fragment {

    public static CollectionKaotiFragment newInstance(String param1, String param2) {
        return new CollectionKaotiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The item layout is the empty collection one, not a question row layout.
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(new KaoTiAdapter(getActivity(), R.layout.item_collection_empty, new ArrayList()));
        return view;
    }
}
