/*
 * Holds an int status and a list of regions, each region an id and a name kept as strings.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 地区列表 get_region
 */
public class LocationModel {
    private int status;
    /**
     * This stays null when the source gave no data, so check it before iterating.
     */
    private ArrayList<DataBean> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
