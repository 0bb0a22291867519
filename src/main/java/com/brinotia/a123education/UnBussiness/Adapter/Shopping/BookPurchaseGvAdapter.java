/*
 * Fills a grid of books, with each cell showing a cover image loaded by Picasso, the name and the
 * price, and opening the book's detail screen when tapped. setData replaces the backing list with
 * the caller's list and redraws.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Shopping;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Shopping.BookDetailActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Model.shopping.BookGvModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BookPurchaseGvAdapter extends BaseAdapter {

    private Context mContext;
    private  ArrayList<BookGvModel.DataBean> dataBeanArrayList=new ArrayList<>();
    public BookPurchaseGvAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return dataBeanArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            viewHolder=new ViewHolder();
            // Inflating with a null parent means the grid does not apply the layout parameters of
            // the item layout's root.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_book_buy,null);

            viewHolder.book_img= (ImageView) convertView.findViewById(R.id.book_img);
            viewHolder.book_name_tv= (TextView) convertView.findViewById(R.id.book_name_tv);
            viewHolder.book_price_tv= (TextView) convertView.findViewById(R.id.book_price_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }

        final BookGvModel.DataBean dataBean= (BookGvModel.DataBean) getItem(position);
        // The cover URL is IMAGE_HOST followed by original_img. The placeholder shows while the
        // image loads, and loading into a recycled ImageView replaces its earlier request.
        Picasso.with(mContext).load(HttpConfig.IMAGE_HOST+dataBean.getOriginal_img()).placeholder(R.mipmap.placeholder).into(viewHolder.book_img);
        viewHolder.book_name_tv.setText(dataBean.getGoods_name());
        viewHolder.book_price_tv.setText("￥"+dataBean.getShop_price());
        // The click listener is set on the whole cell and replaced on each bind, so it always
        // carries the book currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                intent.putExtra("bookId",dataBean.getId());
                // FLAG_ACTIVITY_NEW_TASK lets the detail screen start even when mContext is not an
                // Activity, which Android otherwise rejects.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * The list is kept, not copied, and a null list makes getCount throw at the next layout pass.
     */
    public void setData(ArrayList<BookGvModel.DataBean> data){

        this.dataBeanArrayList=data;
        notifyDataSetChanged();
    }



    class ViewHolder {
        ImageView book_img;
        TextView book_name_tv,book_price_tv;
    }
}
