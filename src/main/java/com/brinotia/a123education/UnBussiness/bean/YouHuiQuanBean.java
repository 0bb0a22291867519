package com.brinotia.a123education.UnBussiness.bean;

/**
 * 代金券 / 优惠券
 */
public class YouHuiQuanBean {

    public static class DataBean {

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
