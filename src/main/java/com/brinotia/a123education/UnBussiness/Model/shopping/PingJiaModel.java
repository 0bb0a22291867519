/*
 * A mutable holder of one int type, set and read through its accessors.
 */
package com.brinotia.a123education.UnBussiness.Model.shopping;

/**
 * 评价条目，type见ShoppingCarInstance
 */
public class PingJiaModel {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
