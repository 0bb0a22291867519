/*
 * Lists the goods of an order being confirmed, using two row layouts chosen by category. cat_id
 * "1" gets a row with image, quantity, name and price, and every other value gets a row with name
 * and price only. getItemViewType picks the type, and getView inflates or reuses the matching
 * holder, so a recycled view always carries the holder class its branch casts to. setData keeps
 * the caller's list rather than a copy.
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
import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;
import com.brinotia.a123education.UnBussiness.Utils.ShoppingCarInstance;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EnsureOrderAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private ArrayList<ShoppingCarGoodsModel> arrayList=new ArrayList<>();
    private Context context;
    private int type;
    public EnsureOrderAdapter(Context context) {
        this.context=context;
    }

    public void setData(ArrayList<ShoppingCarGoodsModel> data){

        this.arrayList=data;
        notifyDataSetChanged();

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
        // The list recycles views per type, so every value getItemViewType returns must be at
        // least 0 and below this count.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        ShoppingCarGoodsModel shoppingCarGoodsModel= (ShoppingCarGoodsModel) getItem(position);
        String catId=shoppingCarGoodsModel.getCat_id();
        // The default is the no-image type, so cat_id "3" and any unlisted value, such as "2", get
        // the same layout. A null cat_id throws.
        int type= ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG;
        if(catId.equals("1")){
            type=ShoppingCarInstance.SHOPCAR_TYPE_HAVA_IMG;
        }else if(catId.equals("3")){
            type=ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG;
        }
        return type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // type comes from the same method the list uses to sort recycled views. So any convertView
        // passed in was made by this same branch, and its tag cast holds.
        int type = getItemViewType(position);
        if(type== ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG){
            final ShoppingCarGoodsModel goodsModel= (ShoppingCarGoodsModel) getItem(position);
            NoImgHolder noImgHolder;
            if(convertView==null){
                noImgHolder=new NoImgHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.item_goods_noimg,null,false);
                noImgHolder.goods_name_tv= (TextView) convertView.findViewById(R.id.goods_name_tv);
                noImgHolder.goods_price_tv= (TextView) convertView.findViewById(R.id.goods_price_tv);
                convertView.setTag(noImgHolder);
            }else{
                noImgHolder= (NoImgHolder) convertView.getTag();
            }
            // Prefixing "" turns a null name into the text "null" instead of passing null to
            // setText.
            noImgHolder.goods_name_tv.setText(""+goodsModel.getGoods_name());
            noImgHolder.goods_price_tv.setText("￥ "+goodsModel.getShop_price());

        }else if(type==ShoppingCarInstance.SHOPCAR_TYPE_HAVA_IMG){

           final  ShoppingCarGoodsModel goodsModel= (ShoppingCarGoodsModel) getItem(position);
            HaveImgHolder haveImgHolder;
            if(convertView==null){
                haveImgHolder=new HaveImgHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.item_goods_haveimg,null,false);
                haveImgHolder.goods_name_tv= (TextView) convertView.findViewById(R.id.goods_name_tv);
                haveImgHolder.goods_price_tv= (TextView) convertView.findViewById(R.id.goods_price_tv);
                haveImgHolder.goods_num_tv= (TextView) convertView.findViewById(R.id.goods_num_tv);
                haveImgHolder.goods_img=(ImageView)convertView.findViewById(R.id.goods_img);
                convertView.setTag(haveImgHolder);
            }else {
                haveImgHolder= (HaveImgHolder) convertView.getTag();
            }
            haveImgHolder.goods_name_tv.setText(""+goodsModel.getGoods_name());
            // Quantity is shown with a leading x, so 2 becomes "x2". Only the image row shows it.
            haveImgHolder.goods_num_tv.setText("x"+goodsModel.getGoods_num());
            haveImgHolder.goods_price_tv.setText("￥"+goodsModel.getShop_price());
            // The image URL is IMAGE_HOST plus original_img, and the placeholder shows until
            // Picasso loads the image into the reused ImageView.
            Picasso.with(context).load(HttpConfig.IMAGE_HOST+goodsModel.getOriginal_img()).placeholder(R.mipmap.placeholder).into(haveImgHolder.goods_img);

        }

        return convertView;

    }


    class NoImgHolder {

        TextView goods_name_tv,goods_price_tv;


    }
    class HaveImgHolder{
        TextView goods_name_tv,goods_price_tv,goods_num_tv;

        ImageView goods_img;
    }
}
