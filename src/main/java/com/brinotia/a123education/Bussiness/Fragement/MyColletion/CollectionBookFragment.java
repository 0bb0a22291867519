/*
 * Collected books tab. It shows a list backed by an initially empty BookAdapter, then requests the
 * user's collected items of type 5. When the response has status 1, the parsed list is appended.
 * Any other status, a failed request or a body that is not JSON leaves the list empty.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyColletion;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyPerson.Collection.Collection.BookAdapter;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.MyCollection.CollectionBookModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class CollectionBookFragment extends Fragment {

    public static CollectionBookFragment newInstance(String param1, String param2) {
        return new CollectionBookFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_page, container, false);
        // Starting with an empty list lets the screen show before the response comes back.
        final BookAdapter adapter = new BookAdapter(getActivity(), R.layout.item_collection_book, new ArrayList());
        ((ListView) view.findViewById(R.id.list_page_listview)).setAdapter(adapter);
        //收藏的书籍：收藏类型与 collect_add/type/ 相同（按标签顺序 1课程 2考题 3教师 4文章 5书籍）
        new HttpModel().loadData(HttpConfig.COLLECTION + SharedPreferencesManager.getUserToken() + "/type/5", new OnLoadDataListener() {
            @Override
            public void onComplete(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // status is cast to int before comparing with 1.
                    if ((int) jsonObject.get("status") == 1) {
                        // Unlike the teacher tab, only the "data" member is given to Gson, so
                        // CollectionBookModel maps that inner object and its list is appended
                        // through addData.
                        adapter.addData(new Gson().fromJson(jsonObject.get("data").toString(), CollectionBookModel.class).getList());
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Returned at once; the callback fills the adapter later.
        return view;
    }
}
