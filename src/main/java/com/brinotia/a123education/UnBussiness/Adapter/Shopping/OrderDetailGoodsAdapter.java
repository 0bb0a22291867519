/*
 * Shows the goods of one order in a list, one row per element of the supplied list. Each element
 * must be a MyOrderBean.DataBean.GoodsBean. getItemViewType reads its cat_id, and getView uses
 * that type to pick and fill one of two row layouts, reusing a recycled row through a holder kept
 * in the view's tag. Rows of type 1 load the goods image and show name, price and quantity; rows
 * of type 0 show only name and price.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.bean.MyOrderBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OrderDetailGoodsAdapter extends BaseAdapter {
    private ArrayList arrayList;
    private Context context;
    private int type;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear after
     * notifyDataSetChanged. Its elements are cast to GoodsBean when read.
     */
    public OrderDetailGoodsAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than the largest type getItemViewType returns; only 0 and 1 are returned
        // here.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyOrderBean.DataBean.GoodsBean goodsModel = (MyOrderBean.DataBean.GoodsBean) getItem(position);
        int type = getItemViewType(position);
        if (type == 0) {
            NoImgHolder noImgHolder;
            // ListView hands back a convertView only to a row of the same view type, so the tag
            // read below is the matching holder.
            if (convertView == null) {
                noImgHolder = new NoImgHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_noimg, null, false);
                noImgHolder.goods_name_tv = (TextView) convertView.findViewById(R.id.goods_name_tv);
                noImgHolder.goods_price_tv = (TextView) convertView.findViewById(R.id.goods_price_tv);
                convertView.setTag(noImgHolder);
            } else {
                noImgHolder = (NoImgHolder) convertView.getTag();
            }
            noImgHolder.goods_name_tv.setText(goodsModel.getGoods_name());
            // The price gets a yuan sign in front, e.g. a shop_price of 12.5 shows as "￥12.5".
            noImgHolder.goods_price_tv.setText("￥" + goodsModel.getShop_price()+"");
        } else if (type == 1) {
            HaveImgHolder haveImgHolder;
            if (convertView == null) {
                haveImgHolder = new HaveImgHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_haveimg, null, false);
                haveImgHolder.goods_img = (ImageView) convertView.findViewById(R.id.goods_img);
                haveImgHolder.goods_name_tv = (TextView) convertView.findViewById(R.id.goods_name_tv);
                haveImgHolder.goods_price_tv = (TextView) convertView.findViewById(R.id.goods_price_tv);
                haveImgHolder.goods_num_tv = (TextView) convertView.findViewById(R.id.goods_num_tv);
                convertView.setTag(haveImgHolder);
            } else {
                haveImgHolder = (HaveImgHolder) convertView.getTag();
            }
            // The image URL is IMAGE_HOST followed by the item's goods_img path.
            Picasso.with(context).load(HttpConfig.IMAGE_HOST+goodsModel.getGoods_img()).into(haveImgHolder.goods_img);
            haveImgHolder.goods_name_tv.setText(goodsModel.getGoods_name());
            haveImgHolder.goods_price_tv.setText("￥" + goodsModel.getShop_price()+"");
            // The quantity gets an "x" in front, so 2 shows as "x2".
            haveImgHolder.goods_num_tv.setText("x" + goodsModel.getGoods_num()+"");
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // A cat_id of "1" gives type 1, while "3" and any other value keep the default 0. cat_id
        // must not be null, since equals is called on it.
        int type = 0;
        MyOrderBean.DataBean.GoodsBean goodsBean = (MyOrderBean.DataBean.GoodsBean) getItem(position);
        String catId = goodsBean.getCat_id();
        if (catId.equals("1")) {
            type = 1;
        } else if (catId.equals("3")) {
            type = 0;
        }
        return type;
    }

    /**
     * Holders cache a row's findViewById lookups; getView stores one in the row's tag when it
     * inflates the row.
     */
    class NoImgHolder {
        TextView goods_name_tv;
        TextView goods_price_tv;
    }

    class HaveImgHolder {
        ImageView goods_img;
        TextView goods_name_tv;
        TextView goods_price_tv;
        TextView goods_num_tv;
    }

}
