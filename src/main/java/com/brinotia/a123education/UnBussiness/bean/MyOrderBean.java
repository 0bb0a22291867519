/*
 * Holds orders with an int status: each DataBean has an id, an order number, a status, a total and
 * an add time, all strings, plus the list of goods in that order. GoodsBean holds category id,
 * name, price, image and quantity; setCat_id is the only setter in the file, so cat_id is the one
 * value callers can rewrite after the bean is filled.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class MyOrderBean {

    private int status;
    private ArrayList<DataBean> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_sn;
        private String order_status;
        private String order_total;
        private String addtime;
        /**
         * The leading underscore is part of the field name, and get_goods keeps it.
         */
        private List<GoodsBean> _goods;

        public String getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getAddtime() {
            return addtime;
        }

        public List<GoodsBean> get_goods() {
            return _goods;
        }

        public static class GoodsBean {
            private String cat_id;
            private String goods_name;
            private String shop_price;
            private String goods_img;
            private String goods_num;

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
