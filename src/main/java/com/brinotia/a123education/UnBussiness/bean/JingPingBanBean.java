/*
 * Holds a course detail response: an int status and a DataBean with an InfoBean (an image string
 * and a SubjectBean with name and detail) and a list of ListBean chapters. Each ListBean has a
 * list of name strings and a list of ChildBean lessons. Only ChildBean implements Serializable, so
 * a single lesson can be put into an Intent or Bundle on its own, while the enclosing classes
 * cannot go there that way.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 精品班课程详情 (cover/id)
 */
public class JingPingBanBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class InfoBean {

            private String images;
            private SubjectBean subject;

            public String getImages() {
                return images;
            }

            public SubjectBean getSubject() {
                return subject;
            }

            public static class SubjectBean {

                private String name;
                private String detail;

                public String getName() {
                    return name;
                }

                public String getDetail() {
                    return detail;
                }
            }
        }

        public static class ListBean {

            /**
             * Chapter names arrive as a list of strings, not as a single string.
             */
            private List<String> name;
            private List<ChildBean> child;

            public List<String> getName() {
                return name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            //课时，整个传给播放界面
            public static class ChildBean implements Serializable {

                /**
                 * A lesson carries only its name, and that name is all a receiver of the
                 * serialized lesson gets.
                 */
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
