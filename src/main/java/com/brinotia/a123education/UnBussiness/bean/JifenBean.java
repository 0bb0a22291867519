/*
 * Holds a points history: a wrapper whose DataBean has a list of ListBean records, each with
 * content, type, num and addtime kept as strings. Nothing here converts them, so any number or
 * time formatting is done by the caller, and the list or the data level may be null.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;

/**
 * 积分历史记录
 */
public class JifenBean {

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
            private String type;
            private String num;
            private String addtime;

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public String getNum() {
                return num;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
