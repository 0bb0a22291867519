/*
 * Holds a textbook's details in a wrapper with one DataBean: name, shop and market prices, sale
 * flag, author, publisher, publish time and sales count. Every value, prices and counts included,
 * is kept as a string, so callers parse numbers themselves, and each getter returns null for a
 * value that was never set.
 */
package com.brinotia.a123education.UnBussiness.bean;

/**
 * 教材详情
 */
public class BookDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goods_name;
        private String shop_price;
        private String market_price;
        private String is_on_sale;
        private String author;
        private String publish;
        private String pubtime;
        private String sales_sum;

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getAuthor() {
            return author;
        }

        public String getPublish() {
            return publish;
        }

        public String getPubtime() {
            return pubtime;
        }

        public String getSales_sum() {
            return sales_sum;
        }
    }
}
