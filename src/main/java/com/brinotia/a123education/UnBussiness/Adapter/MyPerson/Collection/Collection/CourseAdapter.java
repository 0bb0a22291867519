/*
 * Supplies rows through the CommonAdapter base class, but convert binds nothing, so each row shows
 * its layout as inflated; addData appends entries to the list shared with the constructor and asks
 * the view to redraw.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyPerson.Collection.Collection;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class CourseAdapter extends CommonAdapter{

    private ArrayList mDatas;

    public CourseAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        mDatas = datas;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {

    }

    public void addData(ArrayList datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
