package com.brinotia.a123education.UnBussiness.Utils;

import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;

import java.util.Comparator;

/**
 * 说明：用于商品排序
 * <p>
 */

public class ShopCarGoodsComparator implements Comparator<ShoppingCarGoodsModel> {
    @Override
    public int compare(ShoppingCarGoodsModel lhs, ShoppingCarGoodsModel rhs) {
        // Orders by cat_id (e.g. "1" before "3"), 0 when both are the same. A null cat_id on the
        // first item throws.
        String lhsCatId = lhs.getCat_id();

        String rhsCatId = rhs.getCat_id();

        return lhsCatId.compareTo(rhsCatId);
    }

}
