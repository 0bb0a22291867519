/*
 * Holds a list of collected books, each with a name, image path and price. The list sits at the
 * top level, with no data wrapper around it.
 */
package com.brinotia.a123education.UnBussiness.Model.MyCollection;

import java.util.ArrayList;

/**
 * 我的收藏-书籍：my_collect_list type 5 返回的 data
 */
public class CollectionBookModel {

    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String goods_name;
        private String original_img;
        private String shop_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        /**
         * The price is a string, so any arithmetic needs parsing first.
         */
        public String getShop_price() {
            return shop_price;
        }
    }
}
