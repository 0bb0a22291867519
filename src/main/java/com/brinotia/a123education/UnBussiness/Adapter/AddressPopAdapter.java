/*
 * Backs the address popup list with a raw ArrayList. addData appends rows to the same list the
 * base adapter reads and then redraws the list.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class AddressPopAdapter extends CommonAdapter {

    private ArrayList mDatas;

    public AddressPopAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        // Holds the same reference that was passed to super, so appending here changes what the
        // base adapter shows.
        mDatas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
    }

    public void addData(ArrayList data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }
}
