/*
 * Lists experts instead of teachers by overriding the four hooks of TeacherShouYeFragment: the
 * list address, the adapter, the parser and the detail screen. The parent's onCreateView, click
 * wiring and request flow run unchanged and call these hooks.
 */
package com.brinotia.a123education.Bussiness.Fragement.StartTeacher;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.BaseAdapter;

import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterHomePageActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterListIntroduceActivity;
import com.brinotia.a123education.UnBussiness.Adapter.Teacher.MasterAdapter;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Model.MasterIntroModel;
import com.google.gson.Gson;

/**
 * 专家解惑：栏目导师列表，点击进入导师主页
 */
public class TeacherJiehuoFragment extends TeacherShouYeFragment {

    public static Fragment newInstance(String param1, String param2) {
        return new TeacherJiehuoFragment();
    }

    @Override
    protected String getListUrl() {
        return HttpConfig.MASTER;
    }

    @Override
    protected BaseAdapter newAdapter() {
        return new MasterAdapter(getActivity());
    }

    /**
     * Runs only after the parent has seen status 1. The raw text is parsed into MasterIntroModel
     * here, so it must match the adapter made by newAdapter.
     */
    @Override
    protected void setData(BaseAdapter adapter, String json) {
        ((MasterAdapter) adapter).setData(new Gson().fromJson(json, MasterIntroModel.class).getData());
    }

    @Override
    protected Intent homePage(Object item) {
        Intent intent = new Intent(getActivity(), MasterHomePageActivity.class);
        // The cast holds only while MasterAdapter's getItem returns MasterIntroModel.DataBean. The
        // id travels under the same extra key the teacher page uses.
        intent.putExtra(MasterListIntroduceActivity.INTENT_TEACHER, ((MasterIntroModel.DataBean) item).getId());
        return intent;
    }
}
