/*
 * Holds free courses as a top-level list of DataBean entries, each with an id, a vid and a name as
 * strings; the list is null when never filled.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;

/**
 * 免费课程 (get_all_subject)
 */
public class FreeCourseBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String vid;
        private String name;

        public String getId() {
            return id;
        }

        public String getVid() {
            return vid;
        }

        public String getName() {
            return name;
        }
    }
}
