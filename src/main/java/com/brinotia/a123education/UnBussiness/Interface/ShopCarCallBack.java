package com.brinotia.a123education.UnBussiness.Interface;

import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;

/*
* 对购物车的商品添加删除和修改
*/
public interface ShopCarCallBack {
    /**
     * 添加商品到购物车中去
     *
     * @param model
     */
    void addGoodsToList(ShoppingCarGoodsModel model, String spec_id);

    /**
     * 从购物车中删除商品
     *
     * @param spec_id
     */
    void removeGoodsFromList(String spec_id);

    /**
     * 更新商品的数量
     */
    void updateGoodsToList(String count, String spec_id);
}
