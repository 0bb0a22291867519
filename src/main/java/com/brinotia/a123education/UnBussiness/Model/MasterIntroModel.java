/*
 * Holds a list of master entries, each with an id, name, image, front detail text and degree, all
 * strings and exposed only through getters.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 栏目导师列表（get_master_list）
 */
public class MasterIntroModel {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * images is a single string field, not a list, despite its plural name.
         */
        private String images;
        private String detail_front;
        private String degree;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImages() {
            return images;
        }

        public String getDetail_front() {
            return detail_front;
        }

        public String getDegree() {
            return degree;
        }
    }
}
