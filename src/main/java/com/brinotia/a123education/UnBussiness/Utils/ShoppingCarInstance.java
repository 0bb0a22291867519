package com.brinotia.a123education.UnBussiness.Utils;

/**
 * 说明：购物车实体
 * <p>
 */

public class ShoppingCarInstance {
    /**
     * 有图片
     */
    public static int SHOPCAR_TYPE_HAVA_IMG = 1;

    /**
     * 无图片
     */
    public static int SHOPCAR_TYPE_NO_IMG = 2;
}
