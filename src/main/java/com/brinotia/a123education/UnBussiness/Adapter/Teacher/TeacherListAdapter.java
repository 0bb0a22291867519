/*
 * Feeds teacher records into list rows the same way as MasterAdapter. setData replaces the backing
 * list and redraws, getCount and getItem index into it, and getView reuses rows through a
 * ViewHolder stored as each row's tag. A bind loads the avatar with Picasso from a fixed URL
 * prefix plus the record's image path, then sets the name and intro text.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.TeacherModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TeacherListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Empty until setData runs, so the list shows no rows before then.
     */
    private ArrayList<TeacherModel.DataBean> mTeacherListData = new ArrayList<>();
    private LayoutInflater mInflater;

    public TeacherListAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * data must not be null, as getCount calls size on it; the list is stored by reference.
     */
    public void setData(ArrayList<TeacherModel.DataBean> data) {
        mTeacherListData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTeacherListData.size();
    }

    @Override
    public Object getItem(int i) {
        return mTeacherListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;

        // With no row to reuse, one is inflated and its child lookups are cached, so later binds
        // skip findViewById.
        if (view == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_teacher_list, null, false);
            vh.circleImageView = (CircleImageView) view.findViewById(R.id.circle_headview);
            vh.teacherNameTv = (TextView)view.findViewById(R.id.teacher_name);
            vh.zhicheng = (TextView)view.findViewById(R.id.zhicheng);
            vh.teacherIntroTv = (TextView)view.findViewById(R.id.teacher_intro);
            view.setTag(vh);
        } else {
            vh = (ViewHolder)view.getTag();
        }

        // Every bind overwrites the avatar, name and intro, since a reused row still holds an
        // earlier item.
        TeacherModel.DataBean teacherModel = (TeacherModel.DataBean) getItem(i);
        //加载老师头像
        Picasso.with(mContext)
                .load("http://media.example" + teacherModel.getImages())
                .into(vh.circleImageView);
        //加载老师名字
        vh.teacherNameTv.setText(teacherModel.getName());
        //加载老师介绍
        vh.teacherIntroTv.setText(teacherModel.getDetail_front());


        return view;
    }

    static class ViewHolder {
        CircleImageView circleImageView;
        TextView teacherNameTv, teacherIntroTv,zhicheng;
    }
}
