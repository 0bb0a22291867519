/*
 * Feeds a list of answered questions to an Android list view, one row per entry showing the
 * question title, answer text and answer date. The list starts empty, addData swaps in a new list
 * and asks the view to redraw, and getView inflates a row once per recycled view, caching its
 * three text views in a ViewHolder kept as the view's tag.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.DaYiJingXuanModel;
import com.brinotia.a123education.UnBussiness.Utils.TimeUtils;

import java.util.ArrayList;

public class DaYiJingXuanAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<DaYiJingXuanModel.DataBean.ListBean> mDaYiJingXuanModelArrayList = new ArrayList<>();

    public DaYiJingXuanAdapter(Context context) {
        this.mContext = context;
    }

    public void addData(ArrayList<DaYiJingXuanModel.DataBean.ListBean> daYiJingXuanModelArrayList) {
        // The caller's list replaces the old one by reference rather than being appended to;
        // passing null makes the next getCount throw.
        this.mDaYiJingXuanModelArrayList = daYiJingXuanModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDaYiJingXuanModelArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDaYiJingXuanModelArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow an entry when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dayijingxuan_layout, null, false);
            viewHolder.dayi_title_tv = (TextView) convertView.findViewById(R.id.dayi_title_tv);
            viewHolder.dayi_content_tv = (TextView) convertView.findViewById(R.id.dayi_content_tv);
            viewHolder.dayi_time_tv = (TextView) convertView.findViewById(R.id.dayi_time_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DaYiJingXuanModel.DataBean.ListBean listBean = (DaYiJingXuanModel.DataBean.ListBean) getItem(position);
        // A null entry leaves a recycled row still showing the previous entry's text.
        if (listBean != null) {
            viewHolder.dayi_title_tv.setText("" + listBean.getAsk_title());
            viewHolder.dayi_content_tv.setText("" + listBean.getAnswer_content());
            // answer_time must be a decimal count of milliseconds; anything else, null included,
            // throws from parseLong.
            viewHolder.dayi_time_tv.setText("" + TimeUtils.milliseconds2StringYYYYMMDD(Long.parseLong(listBean.getAnswer_time())));
        }

        return convertView;
    }

    class ViewHolder {
        private TextView dayi_title_tv, dayi_content_tv, dayi_time_tv;
    }
}
