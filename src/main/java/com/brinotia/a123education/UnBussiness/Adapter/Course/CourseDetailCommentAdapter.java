/*
 * Shows course content sections in a list, each row a section title above a nested list of that
 * section's child entries. setData swaps in the section list and refreshes the view. getView
 * writes the section's first name into the title and builds a new child adapter for the nested
 * MyListView, filling it with the section's children when there are any. A holder kept in each
 * row's tag saves repeated view lookups for recycled rows.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.CustomView.MyListView;
import com.brinotia.a123education.UnBussiness.bean.CourseContentBean;

import java.util.ArrayList;

public class CourseDetailCommentAdapter extends BaseAdapter {


    private  Context mContext;
    private  LayoutInflater inflater;
    /**
     * This list starts empty, so getCount returns 0 until setData is called; setData then keeps
     * the caller's list itself.
     */
    private ArrayList<CourseContentBean.DataBean.ListBean> listBean = new ArrayList<>();


    public CourseDetailCommentAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public Object getItem(int position) {
        return listBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    public void setData(ArrayList<CourseContentBean.DataBean.ListBean> listBean){
        this.listBean = listBean;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_course_content_first, null, false);
            viewHolder.course_content_first = (TextView) convertView.findViewById(R.id.course_content_first);
            viewHolder.course_content_child_lv = (MyListView) convertView.findViewById(R.id.course_content_child_lv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CourseContentBean.DataBean.ListBean getListBean = (CourseContentBean.DataBean.ListBean) getItem(position);
        // Only the first name is shown, and an empty list clears the recycled row's text.
        if (getListBean.getName().size() > 0){
            viewHolder.course_content_first.setText(getListBean.getName().get(0));
        }else {
            viewHolder.course_content_first.setText("");
        }
        // A new child adapter is attached on every bind, so a recycled row never keeps the
        // previous section's children.
        CourseContentChildAdapter courseContentChildAdapter = new CourseContentChildAdapter(mContext);
        viewHolder.course_content_child_lv.setAdapter(courseContentChildAdapter);
        ArrayList<CourseContentBean.DataBean.ListBean.ChildBean> childBeenList = getListBean.getChild();

        // setData is called only with a non-empty list, so a null child list is never handed to
        // the child adapter.
        if (childBeenList!=null&&childBeenList.size() > 0){
            courseContentChildAdapter.setData(childBeenList);
        }

        return convertView;
    }


    class ViewHolder{

        TextView course_content_first;
        MyListView course_content_child_lv;
    }
}
