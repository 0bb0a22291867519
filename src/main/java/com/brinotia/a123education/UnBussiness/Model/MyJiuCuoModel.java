/*
 * Holds correction entries under data.list, each with reply, addtime, addr, detail, status_name
 * and integral as strings. A caller reaches the entries through getData().getList(), and either
 * level may be null if it was never filled.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 纠错列表 (get_allcorrect_list / get_mycorrect_list)
 */
public class MyJiuCuoModel {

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

            private String reply;
            private String addtime;
            private String addr;
            private String detail;
            private String status_name;
            /**
             * integral is a string like every other field here, so numeric use needs parsing.
             */
            private String integral;

            public String getReply() {
                return reply;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getAddr() {
                return addr;
            }

            public String getDetail() {
                return detail;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
