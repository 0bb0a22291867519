/*
 * Shows collected teachers through the CommonAdapter base class: convert sets each row's name and
 * intro text and loads a picture from the image host into the collection_circle_headview image.
 * addData appends to the list handed to the constructor, which mDatas shares, then asks the view
 * to redraw.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyPerson.Collection.Collection;

import android.content.Context;
import android.widget.ImageView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Model.MyCollection.CollectionTeacher;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class TeacherAdapter extends CommonAdapter {

    private Context context;
    private ArrayList mDatas;

    public TeacherAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        mDatas = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {
        // Each element must be a CollectionTeacher.DataBean.ListBean; anything else fails this
        // cast.
        CollectionTeacher.DataBean.ListBean listBean = (CollectionTeacher.DataBean.ListBean) mDatas.get(position);
        viewHolder.setText(R.id.collection_teacher_name, listBean.getName());

        ImageView img_icon = viewHolder.getView(R.id.collection_circle_headview);
        // The image path is appended straight to IMAGE_HOST, so a null path becomes the text
        // "null" in the URL.
        String url = HttpConfig.IMAGE_HOST + listBean.getImages();
        Picasso.with(context).load(url).placeholder(R.mipmap.placeholder).into(img_icon);

        viewHolder.setText(R.id.collection_teacher_intro, listBean.getDetail_front());
    }

    public void addData(ArrayList datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
