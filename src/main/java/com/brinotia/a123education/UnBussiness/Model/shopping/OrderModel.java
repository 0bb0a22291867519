/*
 * Wraps a list of GoodsModel items for one order.
 */
package com.brinotia.a123education.UnBussiness.Model.shopping;

import java.util.ArrayList;

public class OrderModel {
    ArrayList<GoodsModel> goodsModelArrayList;

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through the getter.
     */
    public OrderModel(ArrayList<GoodsModel> goodsModelArrayList){
        this.goodsModelArrayList =goodsModelArrayList;
    }

    public ArrayList<GoodsModel> getGoodsModelArrayList() {
        return goodsModelArrayList;
    }

    public void setGoodsModelArrayList(ArrayList<GoodsModel> goodsModelArrayList) {
        this.goodsModelArrayList = goodsModelArrayList;
    }
}
