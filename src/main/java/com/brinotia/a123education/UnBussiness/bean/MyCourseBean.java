/*
 * Holds the user's courses grouped by subject: the top level is a list of DataBean groups, each
 * with a subject, a type and a list of ClassInfoBean classes. Each class has an id, a name, a
 * teacher id, a kai_time string and a nested LastPositionBean holding a unit_id. Every value is a
 * string and any level can be null, so a caller reading unit_id must check last_position first.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;

/**
 * 我的课程 (get_course_list)
 */
public class MyCourseBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String subject;
        private String type;
        private ArrayList<ClassInfoBean> class_info;

        public String getSubject() {
            return subject;
        }

        public String getType() {
            return type;
        }

        public ArrayList<ClassInfoBean> getClass_info() {
            return class_info;
        }

        public static class ClassInfoBean {

            private String id;
            private String class_name;
            private String teacher_id;
            private String kai_time;
            private LastPositionBean last_position;

            public String getId() {
                return id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getKai_time() {
                return kai_time;
            }

            public LastPositionBean getLast_position() {
                return last_position;
            }

            public static class LastPositionBean {

                private String unit_id;

                public String getUnit_id() {
                    return unit_id;
                }
            }
        }
    }
}
