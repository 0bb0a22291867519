/*
 * Binds the lessons of one course chapter to a list, one text row per lesson showing its name.
 * setData swaps in the whole list and asks the view to redraw. Until then the adapter reports zero
 * rows.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.bean.CourseContentBean;

import java.util.ArrayList;

/**
 * 课程目录中一章的课时
 */
public class CourseContentChildAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts as an empty list, so getCount returns 0 before setData is called.
     */
    private ArrayList<CourseContentBean.DataBean.ListBean.ChildBean> childList = new ArrayList<>();

    public CourseContentChildAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<CourseContentBean.DataBean.ListBean.ChildBean> childList) {
        // The caller's list is kept by reference. It must not be null, since getCount calls size
        // on it.
        this.childList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        return childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Only the text is rebound, so each row still shows
        // its own lesson name.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mycourse_detail_tv_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.mycourse_detail_tv)).setText(childList.get(position).getName());
        return convertView;
    }
}
