/*
 * Shows collected books through the CommonAdapter base class: for each row, convert sets the name
 * and price and loads the cover image from the image host. addData appends to the list handed to
 * the constructor, which mDatas shares, then asks the view to redraw.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyPerson.Collection.Collection;

import android.content.Context;
import android.widget.ImageView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Model.MyCollection.CollectionBookModel;
import com.squareup.picasso.Picasso;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class BookAdapter extends CommonAdapter {

    private Context context;
    private ArrayList<CollectionBookModel.ListBean> mDatas;

    public BookAdapter(Context context, int layoutId, ArrayList datas) {
        super(context, layoutId, datas);
        // The raw list is assigned unchecked, so its elements must be CollectionBookModel.ListBean
        // or the cast in convert fails.
        mDatas = datas;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {

        CollectionBookModel.ListBean listBean = mDatas.get(position);
        viewHolder.setText(R.id.collection_book_name, listBean.getGoods_name());

        ImageView img_icon = viewHolder.getView(R.id.collection_book_img);
        String url = HttpConfig.IMAGE_HOST + listBean.getOriginal_img();
        // Picasso shows the placeholder until the image has loaded.
        Picasso.with(context).load(url).placeholder(R.mipmap.placeholder).into(img_icon);


        viewHolder.setText(R.id.collection_book_price, listBean.getShop_price());
    }

    public void addData(ArrayList<CollectionBookModel.ListBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
