/*
 * Binds a list of teacher records to list rows. setData swaps in the list and tells the view to
 * redraw, getCount and getItem read that list by position, and getView fills one row. A row is
 * inflated only when none is offered for reuse, and its child views are cached in a ViewHolder
 * kept as the row's tag. Each bind loads the avatar with Picasso from a fixed URL prefix joined to
 * the record's image path, then sets the name, intro and title text.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Model.MasterIntroModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MasterAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty, so getCount is 0 until setData runs.
     */
    private ArrayList<MasterIntroModel.DataBean> mTeacherListData = new ArrayList<>();
    private LayoutInflater mInflater;

    public MasterAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list itself, not a copy. It must not be null, since getCount calls size on
     * it.
     */
    public void setData(ArrayList<MasterIntroModel.DataBean> data) {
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

        if (view == null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_master_list, null, false);
            vh.circleImageView = (CircleImageView) view.findViewById(R.id.circle_headview);
            vh.teacherNameTv = (TextView)view.findViewById(R.id.teacher_name);
            vh.zhicheng = (TextView)view.findViewById(R.id.zhicheng);
            vh.teacherIntroTv = (TextView)view.findViewById(R.id.teacher_intro);
            view.setTag(vh);
        } else {
            vh = (ViewHolder)view.getTag();
        }

        // Every view is rewritten on each bind, because a reused row still shows its previous
        // item.
        MasterIntroModel.DataBean model = (MasterIntroModel.DataBean) getItem(i);
        //加载老师头像
        Picasso.with(mContext)
                .load("http://media.example" + model.getImages())
                .into(vh.circleImageView);
        //加载老师名字
        vh.teacherNameTv.setText(model.getName());
        //加载老师介绍
        vh.teacherIntroTv.setText(model.getDetail_front());
        //职称
        vh.zhicheng.setText(model.getDegree());


        return view;
    }

    static class ViewHolder {
        CircleImageView circleImageView;
        TextView teacherNameTv, teacherIntroTv,zhicheng;
    }
}
