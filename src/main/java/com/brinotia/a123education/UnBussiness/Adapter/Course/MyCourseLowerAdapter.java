/*
 * Lists the classes of one course, showing the class name, teacher id and start time with all
 * spaces removed. Tapping the class name opens the class detail screen with the class id and
 * title. The play icon resumes at the last played unit in the player screen when one is recorded,
 * and falls back to the detail screen otherwise. MyCourseAdapter creates one of these for each
 * course row and fills it through setData.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Course;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Course.MyCoursePlayDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.course.MyCourseDetailActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.bean.MyCourseBean;

import java.util.ArrayList;

public class MyCourseLowerAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The list is empty until setData, so getCount is 0 before the first call.
     */
    private ArrayList<MyCourseBean.DataBean.ClassInfoBean> mDatas = new ArrayList<>();

    public MyCourseLowerAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * This is a raw ArrayList, so its elements must be ClassInfoBean or the cast in getView
     * throws. The list is held as passed.
     */
    public void setData(ArrayList datas) {
        this.mDatas = datas;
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
            convertView = mInflater.inflate(R.layout.item_mycourse_lower_layout, null);

            viewHolder.className = (TextView) convertView.findViewById(R.id.className);
            viewHolder.teacherName = (TextView) convertView.findViewById(R.id.teacherName);
            viewHolder.classTime = (TextView) convertView.findViewById(R.id.classTime);
            viewHolder.classPlay = (ImageView) convertView.findViewById(R.id.classPlay);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MyCourseBean.DataBean.ClassInfoBean classInfoBean = (MyCourseBean.DataBean.ClassInfoBean) getItem(position);
        // replace strips every space, so "Class 3 A" shows as "Class3A".
        viewHolder.className.setText(classInfoBean.getClass_name().replace(" ", "") + "");

        // Shows the teacher_id value, with spaces removed in the same way.
        viewHolder.teacherName.setText(classInfoBean.getTeacher_id().replace(" ", "") + "");
        viewHolder.classTime.setText(classInfoBean.getKai_time().replace(" ", "") + "");


        // Both listeners are set again on every bind and capture this position's item, so a
        // recycled row acts on the class it now shows.
        viewHolder.className.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyCourseDetailActivity.class);
                intent.putExtra("id",classInfoBean.getId());
                // The title extra carries the class name with its spaces, unlike the text shown in
                // the row.
                intent.putExtra("title",classInfoBean.getClass_name());
                context.startActivity(intent);
            }
        });

        viewHolder.classPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a last played unit, open the course detail instead of the player
                if (classInfoBean.getLast_position() == null||classInfoBean.getLast_position().getUnit_id() == null){

                    Intent intent = new Intent(context, MyCourseDetailActivity.class);
                    intent.putExtra("id",classInfoBean.getId());
                    intent.putExtra("title",classInfoBean.getClass_name());
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, MyCoursePlayDetailActivity.class);
                    // The player screen receives only the unit id, with no class id.
                    intent.putExtra("unit", classInfoBean.getLast_position().getUnit_id());
                    context.startActivity(intent);
                }


            }
        });

        return convertView;
    }


    class ViewHolder {

        TextView className;
        TextView teacherName;
        TextView classTime;
        ImageView classPlay;

    }
}
