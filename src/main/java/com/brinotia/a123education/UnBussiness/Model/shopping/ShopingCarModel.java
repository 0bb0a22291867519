/*
 * Holds an int status and a list of cart entries, each one a ShoppingCarGoodsModel.
 */
package com.brinotia.a123education.UnBussiness.Model.shopping;

import java.util.ArrayList;

/**
 * 购物车列表
 */
public class ShopingCarModel {

    private int status;
    private ArrayList<ShoppingCarGoodsModel> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<ShoppingCarGoodsModel> getData() {
        return data;
    }
}
