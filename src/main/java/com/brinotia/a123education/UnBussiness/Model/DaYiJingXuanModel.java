/*
 * Mirrors a nested response in which data wraps a list, and each list entry holds a question
 * title, answer content and answer time, all as strings.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 答疑精选：data.list 中的一条问答
 */
public class DaYiJingXuanModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Neither level has setters or initial values, so getData or getList returns null unless
     * something filled them from outside.
     */
    public static class DataBean {

        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String ask_title;
            private String answer_content;
            private String answer_time;

            public String getAsk_title() {
                return ask_title;
            }

            public String getAnswer_content() {
                return answer_content;
            }

            public String getAnswer_time() {
                return answer_time;
            }
        }
    }
}
