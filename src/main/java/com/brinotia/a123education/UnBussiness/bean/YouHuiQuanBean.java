/*
 * Holds two coupon lists side by side, daijin and youhui, whose entries carry the same four
 * strings: condition, start and end of use, and money. The two entry classes are separate types
 * with identical fields, so code handling both must treat them as distinct, and a change to one
 * class does not carry over to the other. Either list can be null when never filled.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;

/**
 * 代金券 / 优惠券
 */
public class YouHuiQuanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ArrayList<DaijinBean> daijin;
        private ArrayList<YouhuiBean> youhui;

        public ArrayList<DaijinBean> getDaijin() {
            return daijin;
        }

        public ArrayList<YouhuiBean> getYouhui() {
            return youhui;
        }

        public static class DaijinBean {

            private String condition;
            private String use_start_time;
            private String use_end_time;
            private String money;

            public String getCondition() {
                return condition;
            }

            public String getUse_start_time() {
                return use_start_time;
            }

            public String getUse_end_time() {
                return use_end_time;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class YouhuiBean {

            private String condition;
            private String use_start_time;
            private String use_end_time;
            private String money;

            public String getCondition() {
                return condition;
            }

            public String getUse_start_time() {
                return use_start_time;
            }

            public String getUse_end_time() {
                return use_end_time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
