/*
 * A goods entry whose int type is stored as the cat_id string, so type 1 becomes "1", the image
 * row type in OrderDetailGoodsAdapter.
 */
package com.brinotia.a123education.UnBussiness.Model.shopping;

import com.brinotia.a123education.UnBussiness.bean.MyOrderBean;

/**
 * 订单中的一件商品，type：1有图，0无图（即cat_id）
 */
public class GoodsModel extends MyOrderBean.DataBean.GoodsBean {

    public GoodsModel(int type) {
        setCat_id("" + type);
    }
}
