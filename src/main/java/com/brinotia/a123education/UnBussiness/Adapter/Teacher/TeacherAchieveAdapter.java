/*
 * Binds a list of strings to rows of item_teacher_achieve, setting each row's teacher_achieve_tv
 * to the string at that position. getCount, getItem and getView all read the single list reference
 * held in mAchieveList.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;

import java.util.ArrayList;

/**
 * 教学成果：每条成果一行文字
 */
public class TeacherAchieveAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mAchieveList;

    public TeacherAchieveAdapter(Context context, ArrayList<String> achieveList) {
        mContext = context;
        mAchieveList = achieveList;
    }

    /**
     * 替换整个列表并刷新
     */
    public void addData(ArrayList<String> achieveList) {
        // The caller's list object itself is kept, not a copy, so later edits to that list show on
        // the next redraw.
        mAchieveList = achieveList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAchieveList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAchieveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent is passed only for layout params; attachToRoot false leaves adding the
            // row to the ListView. The text view is looked up on every bind, since no holder is
            // cached.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_achieve, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.teacher_achieve_tv)).setText(mAchieveList.get(position));
        return convertView;
    }
}
