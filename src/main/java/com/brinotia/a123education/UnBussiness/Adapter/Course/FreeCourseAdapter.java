/*
 * Lists free courses by name and routes a tap on a row according to login state. getView binds the
 * course name through a cached holder and installs a click listener. If SharedPreferencesManager
 * reports the user as logged in, the listener opens the course detail screen with the course's vid
 * and id; otherwise it opens the login screen. setData replaces the backing list and refreshes the
 * view.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Course;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Course.CourseDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.LoginActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.FreeCourseBean;

import java.util.ArrayList;

public class FreeCourseAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is empty until setData, so no rows show before the first load.
     */
    private ArrayList<FreeCourseBean.DataBean> freeCourseBeanArrayList = new ArrayList<>();

    public FreeCourseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<FreeCourseBean.DataBean> freeCourseBeanArrayList){
        this.freeCourseBeanArrayList = freeCourseBeanArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return freeCourseBeanArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return freeCourseBeanArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_freecourse_tv_layout, null);
            viewHolder.free_course_tv = (TextView) convertView.findViewById(R.id.free_course_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This is final so the click listener below captures the item bound at this position.
        final FreeCourseBean.DataBean dataBean = (FreeCourseBean.DataBean) getItem(position);
        viewHolder.free_course_tv.setText(dataBean.getName());

        // The listener is replaced on every bind, so a recycled row opens the course it now shows
        // rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login state is checked when the row is tapped, not when it is bound, so logging
                // in after the list is drawn takes effect on the next tap.
                if (SharedPreferencesManager.getUserIsLogin()){
                    Intent intent = new Intent(context,CourseDetailActivity.class);
                    intent.putExtra("vid",dataBean.getVid());
                    intent.putExtra("id", dataBean.getId());
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context,LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        return convertView;
    }


    class ViewHolder{

        TextView free_course_tv;
    }
}
