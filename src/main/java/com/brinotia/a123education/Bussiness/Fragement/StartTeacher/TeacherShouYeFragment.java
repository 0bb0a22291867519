/*
 * Shows a list of teachers fetched from the server and opens a detail page for the tapped row.
 * onCreateView builds the adapter, wires item clicks, and starts the request. getTeacherList
 * fetches the address from getListUrl and, when the JSON status is 1, passes the raw response text
 * to setData for parsing. The four protected hooks (getListUrl, newAdapter, setData, homePage) are
 * the extension point. A subclass overrides them together, because setData and homePage cast to
 * the adapter and item types that newAdapter produces.
 */
package com.brinotia.a123education.Bussiness.Fragement.StartTeacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterListIntroduceActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.TeacherHomePageActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Teacher.TeacherListAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Model.TeacherModel;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名师授业：名师列表，点击进入教师详情首页；专家解惑页改写getListUrl、newAdapter、setData和homePage
 */
public class TeacherShouYeFragment extends Fragment {

    /**
     * The arguments are not read. The returned fragment carries no arguments bundle.
     */
    public static Fragment newInstance(String param1, String param2) {
        return new TeacherShouYeFragment();
    }

    protected String getListUrl() {
        return HttpConfig.TEACHER;
    }

    protected BaseAdapter newAdapter() {
        return new TeacherListAdapter(getActivity());
    }

    protected void setData(BaseAdapter adapter, String json) {
        ((TeacherListAdapter) adapter).setData(new Gson().fromJson(json, TeacherModel.class).getData());
    }

    /**
     * Builds the intent for a tapped row. The item must be a TeacherModel.DataBean, and its id is
     * sent under MasterListIntroduceActivity.INTENT_TEACHER.
     */
    protected Intent homePage(Object item) {
        Intent intent = new Intent(getActivity(), TeacherHomePageActivity.class);
        intent.putExtra(MasterListIntroduceActivity.INTENT_TEACHER, ((TeacherModel.DataBean) item).getId());
        return intent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_list, container, false);
        ListView teacherListView = (ListView) view.findViewById(R.id.teacher_listview);
        // One adapter instance is shared by the click listener and the loader, which is why it is
        // final.
        final BaseAdapter adapter = newAdapter();
        teacherListView.setAdapter(adapter);
        teacherListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter, so the intent is built from the item
                // getItem returns for that row.
                startActivity(homePage(adapter.getItem(position)));
            }
        });
        // Loading starts only after the adapter is attached to the ListView.
        getTeacherList(adapter);
        return view;
    }

    private void getTeacherList(final BaseAdapter adapter) {
        // No user token is appended; the request address comes from getListUrl alone.
        new HttpManger().getUrlData(getListUrl(), new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    // getInt also accepts a numeric string such as "1". Any other status leaves
                    // the adapter untouched.
                    if (new JSONObject(response.get()).getInt("status") == 1) {
                        // The raw text is passed on rather than the parsed object, so each setData
                        // parses into its own model class.
                        setData(adapter, response.get());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the list stays empty.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
