/*
 * Holds video history under data.list, each entry a unit name and a percent.
 */
package com.brinotia.a123education.UnBussiness.Model.MyStudy;

import java.util.ArrayList;

/**
 * 我的学习-视频学习记录 (get_video_history)
 */
public class MyStudyVideoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String unit_name;
            /**
             * percent is a string, so callers parse it before any numeric use, such as a progress
             * value.
             */
            private String percent;

            public String getUnit_name() {
                return unit_name;
            }

            public String getPercent() {
                return percent;
            }
        }
    }
}
