/*
 * Lists watched video units with their name and how much of each is completed, shown as a
 * percentage. addData appends to the list given at construction.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyStudy;

import android.content.Context;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.MyStudy.MyStudyVideoModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.NumberFormat;
import java.util.ArrayList;

public class MyStudyVideoAdapter extends CommonAdapter{
    private Context context;
    private ArrayList mDatas;

    public MyStudyVideoAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        this.mDatas = datas;
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        MyStudyVideoModel.DataBean.ListBean listBean= (MyStudyVideoModel.DataBean.ListBean) mDatas.get(position);
        viewHolder.setText(R.id.mystudy_video_title,listBean.getUnit_name());
        // percent arrives as a text fraction and is parsed to a double. A non-numeric value throws
        // NumberFormatException, and null throws NullPointerException.
        String percent = getPercent(Double.parseDouble(listBean.getPercent()));
        viewHolder.setText(R.id.mystudy_video_complete_degree,"已完成："+percent);

    }

    private String getPercent(double v) {
        NumberFormat nt = NumberFormat.getPercentInstance();
        //设置百分数精确度2即保留两位小数
        nt.setMinimumFractionDigits(2);
        // The percent format multiplies by 100, so 0.5 becomes 50.00% in an English-style locale.
        return nt.format(v);
    }


    public void  addData(ArrayList datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

}
