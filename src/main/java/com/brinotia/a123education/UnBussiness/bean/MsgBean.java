package com.brinotia.a123education.UnBussiness.bean;

/**
 * 消息
 */
public class MsgBean {

    public static class DataBean {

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
