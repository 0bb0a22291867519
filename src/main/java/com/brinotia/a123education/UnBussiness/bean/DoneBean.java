/*
 * Wraps a single total amount, held as a double, inside DataBean; getData returns null when that
 * level was never filled.
 */
package com.brinotia.a123education.UnBussiness.bean;

/**
 * 结算：选中商品的总金额
 */
public class DoneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double total;

        public double getTotal() {
            return total;
        }
    }
}
