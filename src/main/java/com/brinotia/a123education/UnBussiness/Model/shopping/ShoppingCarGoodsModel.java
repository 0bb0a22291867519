/*
 * Holds one shopping-cart line (ids, name, price, quantity, category and image, all strings) plus
 * a local checked flag, and lets it travel between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must be
 * changed together. Only the quantity and the checked flag can be changed after construction;
 * every other field has a getter only.
 */
package com.brinotia.a123education.UnBussiness.Model.shopping;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车中的商品，checked为本地选中状态
 */
public class ShoppingCarGoodsModel implements Parcelable {
    private String id;
    private String goods_id;
    private String goods_name;
    private String shop_price;
    private String goods_num;
    private String cat_id;
    private String original_img;
    private boolean checked;

    /**
     * Rebuilds a line from a Parcel: seven strings, then one byte, read in the order writeToParcel
     * wrote them, or values land in the wrong fields. Any nonzero byte counts as checked.
     */
    protected ShoppingCarGoodsModel(Parcel in) {
        id = in.readString();
        goods_id = in.readString();
        goods_name = in.readString();
        shop_price = in.readString();
        goods_num = in.readString();
        cat_id = in.readString();
        original_img = in.readString();
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(goods_id);
        dest.writeString(goods_name);
        dest.writeString(shop_price);
        dest.writeString(goods_num);
        dest.writeString(cat_id);
        dest.writeString(original_img);
        // The flag travels as a byte, 1 for checked and 0 otherwise, which the constructor turns
        // back into a boolean.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when it rebuilds instances or arrays of this class
     * from a Parcel.
     */
    public static final Creator<ShoppingCarGoodsModel> CREATOR = new Creator<ShoppingCarGoodsModel>() {
        @Override
        public ShoppingCarGoodsModel createFromParcel(Parcel in) {
            return new ShoppingCarGoodsModel(in);
        }

        @Override
        public ShoppingCarGoodsModel[] newArray(int size) {
            return new ShoppingCarGoodsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    /**
     * Quantity stays a string like the other numeric fields, so callers do any arithmetic and
     * conversion themselves.
     */
    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
