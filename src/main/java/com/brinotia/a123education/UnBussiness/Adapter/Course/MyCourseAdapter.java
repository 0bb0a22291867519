/*
 * Lists the user's courses, each row a title above a nested list of that course's classes. getView
 * writes the subject and type as the title. It then gives the row's MyListView a new
 * MyCourseLowerAdapter filled with the course's class info. setData replaces the list and addData
 * appends to it, and both refresh the view.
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
import com.brinotia.a123education.UnBussiness.bean.MyCourseBean;

import java.util.ArrayList;

public class MyCourseAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater mInflater;
    private  ArrayList<MyCourseBean.DataBean> mDatas = new ArrayList<>();

    public MyCourseAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * This is a raw ArrayList, so its elements must be MyCourseBean.DataBean or the cast in
     * getView throws ClassCastException. The caller's list is kept, not copied.
     */
    public void setData(ArrayList datas){
        this.mDatas = datas;
        notifyDataSetChanged();

    }
    /**
     * Appends to the list currently held. After setData that is the caller's own list object, so
     * that list grows too.
     */
    public void addData(ArrayList datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_mycourse_layout, null);

            viewHolder.myCourseTitle = (TextView) convertView.findViewById(R.id.myCourseTitle);
            viewHolder.myCourseContentListView = (MyListView) convertView.findViewById(R.id.myCourseContentListView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyCourseBean.DataBean dataBean = (MyCourseBean.DataBean) getItem(position);
        // The title reads subject(type), so subject "Math" and type "Live" give "Math(Live)".
        viewHolder.myCourseTitle.setText(dataBean.getSubject() +"("+ dataBean.getType() +")");

        // A new child adapter on every bind keeps a recycled row from showing another course's
        // classes. It is filled before it is attached to the nested list.
        MyCourseLowerAdapter myCourseLowerAdapter = new MyCourseLowerAdapter(context);
        myCourseLowerAdapter.setData(dataBean.getClass_info());


        viewHolder.myCourseContentListView.setAdapter(myCourseLowerAdapter);

        return convertView;
    }


 class ViewHolder{

     TextView myCourseTitle;
     MyListView myCourseContentListView;
 }
}
