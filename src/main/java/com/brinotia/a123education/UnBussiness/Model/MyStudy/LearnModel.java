/*
 * Holds exam history under data.list, each entry reduced to a title string.
 */
package com.brinotia.a123education.UnBussiness.Model.MyStudy;

import java.util.ArrayList;

/**
 * 题库做题记录 (get_exam_history)
 */
public class LearnModel {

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

            /**
             * title is the only field each entry holds, so nothing else from the source is kept.
             */
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
