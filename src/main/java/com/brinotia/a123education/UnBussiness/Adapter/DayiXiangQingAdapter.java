/*
 * Shows one row per comment on a question's details screen. It inflates the comment layout without
 * binding any field, so every row shows the layout as inflated. The list belongs to the caller and
 * is read directly.
 */
package com.brinotia.a123education.UnBussiness.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.DaYiPingLunModel;

import java.util.ArrayList;

/**
 * 答疑详情的评论列表：评论模型还没有字段，每条评论一行空白行
 */
public class DayiXiangQingAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<DaYiPingLunModel> mPingLunList;

    /**
     * The list is stored by reference. The caller must call notifyDataSetChanged after changing
     * it.
     */
    public DayiXiangQingAdapter(Context context, ArrayList<DaYiPingLunModel> pingLunList) {
        mContext = context;
        mPingLunList = pingLunList;
    }

    @Override
    public int getCount() {
        return mPingLunList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPingLunList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is returned unchanged, because nothing in it depends on the position.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dayi_pinglun, parent, false);
        }
        return convertView;
    }
}
