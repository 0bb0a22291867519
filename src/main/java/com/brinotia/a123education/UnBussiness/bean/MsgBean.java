/*
 * Holds messages: a wrapper whose DataBean contains a list of ListBean entries, each a content
 * string and an addtime string. The data level and the list are null when never filled, so callers
 * check before iterating.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;

/**
 * 消息
 */
public class MsgBean {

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

            private String content;
            private String addtime;

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
