/*
 * Holds one entry of the course-selection list: an id, a name and a price, each kept as a string
 * and exposed through getters only.
 */
package com.brinotia.a123education.UnBussiness.bean;

/**
 * 选课中心课程 (course_list)
 */
public class CourseCenterBean {

    private String id;
    private String goods_name;
    private String shop_price;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }
}
