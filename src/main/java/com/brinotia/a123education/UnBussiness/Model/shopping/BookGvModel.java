/*
 * Holds a list of goods under data, each with an id, name, price and image path, all strings.
 */
package com.brinotia.a123education.UnBussiness.Model.shopping;

import java.util.ArrayList;

/**
 * 教材列表
 */
public class BookGvModel {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String goods_name;
        /**
         * shop_price is a string and must be parsed before any arithmetic.
         */
        private String shop_price;
        private String original_img;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOriginal_img() {
            return original_img;
        }
    }
}
