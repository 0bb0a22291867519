/*
 * Backs the shopping-cart list. Each row is a ShoppingCarGoodsModel, drawn with an image layout
 * when its cat_id is "1" and a no-image layout otherwise. Ticking a row's checkbox sets the
 * model's checked flag, redraws the list and reports the goods to the ShopCarCallBack through
 * addGoodsToList or removeGoodsFromList. Image rows also carry minus and plus buttons that change
 * the quantity text, store it in the model, post it to the server through sendGoodsNum and then
 * call updateGoodsToList. The list can be replaced by reference (setArrayList, notifyData) or
 * refilled in place (addData); each of these redraws the rows.
 */
package com.brinotia.a123education.UnBussiness.Adapter.Shopping;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Interface.ShopCarCallBack;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.Utils.ShoppingCarInstance;
import com.squareup.picasso.Picasso;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 购物车ListView的Adapter
 */
public class ShoppingCarAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Must exceed every type getItemViewType can return; it returns only the two
     * ShoppingCarInstance constants.
     */
    private int TypeCount = 3;
    private ShopCarCallBack mShopCarCallBack;
    private ArrayList<ShoppingCarGoodsModel> arrayList;
    private Context context;
    /**
     * One client per adapter, used only by sendGoodsNum to post quantity changes.
     */
    private HttpManger httpManger = new HttpManger();

    /**
     * The raw list is stored by reference without a check. Its elements must be
     * ShoppingCarGoodsModel, or the casts after getItem fail when rows are drawn.
     */
    public ShoppingCarAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }


    /**
     * Returns the live list, so callers that change it must call notifyDataSetChanged themselves.
     */
    public ArrayList<ShoppingCarGoodsModel> getArrayList() {
        return arrayList;
    }

    /**
     * 更新数据
     *
     * @param arrayList
     */
    public void setArrayList(ArrayList<ShoppingCarGoodsModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * The checkbox handlers skip a null callback, but the quantity buttons call it unchecked, so
     * set it before image rows can be tapped.
     */
    public void setmShopCarCallBack(ShopCarCallBack mShopCarCallBack) {
        this.mShopCarCallBack = mShopCarCallBack;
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
        return TypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        //cat_id不同返回的typeView不同
        ShoppingCarGoodsModel shoppingCarGoodsModel = (ShoppingCarGoodsModel) getItem(position);
        // cat_id must not be null, since equals is called on it. A value of "1" gives the image
        // row, while "3" and any other value keep the no-image default.
        String catId = shoppingCarGoodsModel.getCat_id();
        int type = ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG;
        if (catId.equals("1")) {
            type = ShoppingCarInstance.SHOPCAR_TYPE_HAVA_IMG;
        } else if (catId.equals("3")) {
            type = ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG;
        }
        return type;
    }

    /**
     * Empties the held list and copies datas into it, so the list object (possibly the caller's
     * original) stays the same. datas must be a different list, since clear runs first and would
     * empty it too.
     */
    public void addData(ArrayList datas) {//添加数据
        this.arrayList.clear();
        this.arrayList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Unlike addData, this swaps in the given list by reference, just as setArrayList does.
     */
    public void notifyData(ArrayList datas) {//更新数据
        this.arrayList = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int typeView = getItemViewType(position);
        if (typeView == ShoppingCarInstance.SHOPCAR_TYPE_NO_IMG) {
            final ShoppingCarGoodsModel goodsModel = (ShoppingCarGoodsModel) getItem(position);
            final String goodsId = goodsModel.getGoods_id();
            NoImgHolder noImgHolder;
            if (convertView == null) {
                noImgHolder = new NoImgHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_car_noimg, null, false);
                noImgHolder.is_checked = (CheckBox) convertView.findViewById(R.id.is_checked);
                noImgHolder.shopcar_goods_name = (TextView) convertView.findViewById(R.id.shopcar_goods_name);
                noImgHolder.shopcar_goods_price = (TextView) convertView.findViewById(R.id.shopcar_goods_price);
                convertView.setTag(noImgHolder);
            } else {
                noImgHolder = (NoImgHolder) convertView.getTag();
            }
            noImgHolder.shopcar_goods_name.setText("" + goodsModel.getGoods_name());
            noImgHolder.shopcar_goods_price.setText("￥" + goodsModel.getShop_price());

            // A new listener is set on every bind, so that position and goodsModel refer to the
            // row now shown, not the one the recycled view last held.
            noImgHolder.is_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Binding sets the model's own state (below): nothing to report or redraw.
                    if (isChecked == goodsModel.isChecked()) return;
                    if (isChecked) {
                        // arrayList.get(position) is the same model as goodsModel as long as the
                        // list has not changed since this bind. The full redraw then re-binds
                        // every visible checkbox from the models.
                        arrayList.get(position).setChecked(true);//设置选中状态
                        ShoppingCarAdapter.this.notifyDataSetChanged();
                        if (mShopCarCallBack != null) {
                            mShopCarCallBack.addGoodsToList(goodsModel, goodsId);
                        }
                    } else {
                        arrayList.get(position).setChecked(false);
                        ShoppingCarAdapter.this.notifyDataSetChanged();

                        if (mShopCarCallBack != null) {
                            mShopCarCallBack.removeGoodsFromList(goodsId);
                            ShoppingCarAdapter.this.notifyDataSetChanged();
                        }
                    }

                }
            });

            // setChecked runs after the new listener is attached. When the state differs from the
            // recycled view's, onCheckedChanged fires but returns at once, since the state is the
            // model's own.
            if (goodsModel.isChecked()) {
                noImgHolder.is_checked.setChecked(true);
            } else {
                noImgHolder.is_checked.setChecked(false);
            }

        } else if (typeView == ShoppingCarInstance.SHOPCAR_TYPE_HAVA_IMG) {


            final ShoppingCarGoodsModel goodsModel = (ShoppingCarGoodsModel) getItem(position);
            final String goodsId = goodsModel.getGoods_id();
            final HaveImgHolder haveImgHolder;
            if (convertView == null) {
                haveImgHolder = new HaveImgHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_car_haveimg, null, false);
                haveImgHolder.is_checked = (CheckBox) convertView.findViewById(R.id.is_checked);

                haveImgHolder.shopcar_goods_img = (ImageView) convertView.findViewById(R.id.shopcar_goods_img);
                haveImgHolder.shopcar_goods_name = (TextView) convertView.findViewById(R.id.shopcar_goods_name);
                haveImgHolder.shopcar_goods_price = (TextView) convertView.findViewById(R.id.shopcar_goods_price);
                convertView.setTag(haveImgHolder);
            } else {
                haveImgHolder = (HaveImgHolder) convertView.getTag();
            }
            haveImgHolder.shopcar_goods_name.setText("" + goodsModel.getGoods_name());
            haveImgHolder.shopcar_goods_price.setText("￥" + goodsModel.getShop_price() );
            // The image URL is IMAGE_HOST followed by original_img. The placeholder shows until
            // the load finishes, so a recycled row does not keep the old goods' picture meanwhile.
            Picasso.with(context)
                    .load(HttpConfig.IMAGE_HOST + goodsModel.getOriginal_img())
                    .placeholder(R.mipmap.placeholder)
                    .into(haveImgHolder.shopcar_goods_img);

            // The quantity views are not in the holder, so they are looked up on every bind.
            final TextView mDescTextView = (TextView) convertView.findViewById(R.id.num_desc_textview);

            final TextView mAddTextView = (TextView) convertView.findViewById(R.id.num_add_textview);
            final EditText mNumEdit = (EditText) convertView.findViewById(R.id.num_textview);
            // Disabled so that the quantity can only change through the two buttons.
            mNumEdit.setEnabled(false);
            mNumEdit.setText(goodsModel.getGoods_num());
            // Non-empty quantity text must be an integer; otherwise parseInt throws here while
            // binding. Both buttons parse it again.
            String str = mNumEdit.getText().toString();
            if (str != null && !"".equals(str)) {
                Integer.parseInt(str);
            }
            /**
             * 减少商品数量
             */
            mDescTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The minimum quantity is 1. At "1" nothing is reported; otherwise, e.g. "3"
                    // becomes "2", is sent to the server and updateGoodsToList(goodsId, "2") is called. mShopCarCallBack
                    // must be set before this runs, since it is not null-checked here.
                    if (mNumEdit.getText().toString().trim().equals("1")) {
                        mNumEdit.setText(String.valueOf(1));
                    } else {

                        mNumEdit.setText(String.valueOf(Integer.parseInt(mNumEdit.getText()
                                .toString().trim()) - 1));

                        String num = mNumEdit.getText().toString();
                        goodsModel.setGoods_num(num);
                        // updateGoodsToList is called whatever the post's outcome, as nothing here
                        // waits on the response listener.
                        sendGoodsNum(goodsModel, num);
                        mShopCarCallBack.updateGoodsToList(goodsId, num);
                    }
                }

            });

            /**
             * 增加商品数量
             */
            mAddTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // An empty quantity becomes "1" without any report. Otherwise there is no
                    // upper bound: e.g. "2" becomes "3" and goes to the model, to the server and
                    // to updateGoodsToList(goodsId, "3"). The callback must be set, as it is not
                    // null-checked here.
                    String numStr = mNumEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(numStr)) {
                        mNumEdit.setText(String.valueOf(1));
                    } else {
                        mNumEdit.setText(String.valueOf(Integer.parseInt(mNumEdit.getText()
                                .toString().trim()) + 1));

                        String num = mNumEdit.getText().toString();
                        goodsModel.setGoods_num(num);
                        sendGoodsNum(goodsModel, num);
                        mShopCarCallBack.updateGoodsToList(goodsId, num);
                    }
                }
            });

            // This checkbox is handled the same way as the no-image row's: the model's flag is
            // set, the list is redrawn and the callback is told to add or remove goodsId.
            haveImgHolder.is_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Binding sets the model's own state (below): nothing to report or redraw.
                    if (isChecked == goodsModel.isChecked()) return;
                    if (isChecked) {
                        arrayList.get(position).setChecked(true);//设置选中状态
                        ShoppingCarAdapter.this.notifyDataSetChanged();
                        if (mShopCarCallBack != null) {
                            mShopCarCallBack.addGoodsToList(goodsModel, goodsId);
                        }
                    } else {
                        arrayList.get(position).setChecked(false);
                        ShoppingCarAdapter.this.notifyDataSetChanged();
                        if (mShopCarCallBack != null) {
                            mShopCarCallBack.removeGoodsFromList(goodsId);
                            ShoppingCarAdapter.this.notifyDataSetChanged();
                        }
                    }

                }
            });

            // Runs after the listener is attached; a state change caused by recycling matches the
            // model, so the listener returns without a report.
            if (goodsModel.isChecked()) {
                haveImgHolder.is_checked.setChecked(true);
            } else {
                haveImgHolder.is_checked.setChecked(false);
            }

        }
        return convertView;
    }

    /**
     * 把商品的新数量发给服务器（handle_cart），结算时的总金额按它计算
     */
    private void sendGoodsNum(ShoppingCarGoodsModel goodsModel, String num) {
        // The request names the cart line by the model's id, not its goods_id, with handle "num"
        // and the new count as value, e.g. value "4".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", goodsModel.getId());
        map.put("handle", "num");
        map.put("value", num);
        // The user token from SharedPreferencesManager is appended to the SHOPCARDHANDLE URL. Only
        // a success is acted on, by logging the body. The caller has already changed the model, so
        // nothing here reverts it.
        httpManger.postData(HttpConfig.SHOPCARDHANDLE + SharedPreferencesManager.getUserToken(), map, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Logs.w("数量>>" + response.get());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every id falls to the default branch, so a click routed here does nothing.
        switch (v.getId()) {
            default:
                return;
        }
    }


    /**
     * Holders cache a row's lookups in its tag. ListView returns a convertView only to a row of
     * the same type, so the cast back to the matching holder holds.
     */
    class NoImgHolder {
        CheckBox is_checked;
        TextView shopcar_goods_name;
        TextView shopcar_goods_price;
    }

    class HaveImgHolder {
        CheckBox is_checked;
        ImageView shopcar_goods_img;

        TextView shopcar_goods_name;
        TextView shopcar_goods_price;
    }

}
