package com.brinotia.a123education.UnBussiness.Utils;

import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;

import java.util.Comparator;

/**
 * 说明：用于商品排序
 * <p>
 */

public class ShopCarGoodsComparator implements Comparator<ShoppingCarGoodsModel> {
    @Override
    public int compare(ShoppingCarGoodsModel ihs, ShoppingCarGoodsModel rhs) {
        // Returns 0 when both items have the same cat_id and 1 otherwise. A null cat_id on the
        // first item throws.
        String lhsSuppId = ihs.getCat_id();

        String rhsSuppId = rhs.getCat_id();

        return lhsSuppId.equals(rhsSuppId) ? 0 : 1;
    }

}
