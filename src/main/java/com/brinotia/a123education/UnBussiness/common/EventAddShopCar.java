/*
 * A mutable message pairing a goods id with an add flag; a new instance has a null id and add set
 * to false until the setters run.
 */
package com.brinotia.a123education.UnBussiness.common;

/**
 * 选中/取消课程时发出：商品id和是否加入
 */
public class EventAddShopCar {
    private String goodsId;
    private boolean add;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
