/*
 * Supplies course comment rows to a list view backed by a list of comment models. Each row is
 * inflated from the comment item layout only when no recycled view is offered. A holder stored in
 * the view's tag caches the round head image view, so recycled rows skip the lookup.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.CourseCommentModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CourseCommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor and setData both replace this field with the caller's own list rather than a
     * copy, so later changes to that list appear on the next redraw.
     */
    private ArrayList<CourseCommentModel> courseCommentModelArrayList = new ArrayList<>();

    public CourseCommentAdapter(Context context, ArrayList<CourseCommentModel> courseCommentModelArrayList) {
        this.context = context;
        this.courseCommentModelArrayList = courseCommentModelArrayList;
    }

    public void setData(ArrayList<CourseCommentModel> models){
        this.courseCommentModelArrayList = models;
        // Makes the attached list re-query getCount and redraw its visible rows from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return courseCommentModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseCommentModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled convertView already carries its holder in the tag, so inflation and
        // findViewById run only for new rows.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_comment,null ,false);
            viewHolder.circleImageView = (CircleImageView) convertView.findViewById(R.id.person_circle_headview);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CourseCommentModel courseCommentModel = (CourseCommentModel) getItem(position);
        return convertView;
    }


    class ViewHolder {

        CircleImageView circleImageView;
    }
}
