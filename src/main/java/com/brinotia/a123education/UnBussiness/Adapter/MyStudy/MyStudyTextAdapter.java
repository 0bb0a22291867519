/*
 * Shows each study item's title in a list row. addData appends to the list given at construction
 * rather than replacing its contents.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyStudy;

import android.content.Context;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.MyStudy.LearnModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class MyStudyTextAdapter extends CommonAdapter{

    private Context context;
    private ArrayList mDatas;

    public MyStudyTextAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // Each element must be a LearnModel ListBean, and only its title is shown.
        LearnModel.DataBean.ListBean listBean= (LearnModel.DataBean.ListBean) mDatas.get(position);
        viewHolder.setText(R.id.mystudy_text_name,listBean.getTitle());


    }


    public void  addData(ArrayList datas){

        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
