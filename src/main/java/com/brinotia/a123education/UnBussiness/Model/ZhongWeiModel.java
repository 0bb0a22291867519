/*
 * Holds a status and a list of entries, each a title and an add time.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 文章列表（articleList）：status 为布尔值
 */
public class ZhongWeiModel {

    /**
     * status is a boolean read through isStatus, where the other models here use an int.
     */
    private boolean status;
    private ArrayList<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
