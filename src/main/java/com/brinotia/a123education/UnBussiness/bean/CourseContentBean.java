/*
 * Models a course catalogue as nested beans: a wrapper holding DataBean, whose list holds ListBean
 * sections, each with a list of name strings and a list of ChildBean entries that carry only a
 * name. Any level that was never filled comes back as null rather than an empty list, so callers
 * check before iterating.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录 (cover/id)
 */
public class CourseContentBean {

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

            private List<String> name;
            private ArrayList<ChildBean> child;

            public List<String> getName() {
                return name;
            }

            public ArrayList<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
