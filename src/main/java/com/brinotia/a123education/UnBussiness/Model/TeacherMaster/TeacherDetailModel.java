/*
 * Holds one teacher's detail under data: strings for the id, collect flag, image, name, front
 * detail text, subject and listen, plus a nested history list.
 */
package com.brinotia.a123education.UnBussiness.Model.TeacherMaster;

import java.util.List;

/**
 * 教师详情（get_teacher_detail）
 */
public class TeacherDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * is_collect is a string, so callers compare it as text rather than testing a boolean.
         */
        private String is_collect;
        private String images;
        private String name;
        private String detail_front;
        private String subject;
        private String listen;
        /**
         * history is a list of string lists, so each entry is itself a list read by index.
         */
        private List<List<String>> history;

        public String getId() {
            return id;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getDetail_front() {
            return detail_front;
        }

        public String getSubject() {
            return subject;
        }

        public String getListen() {
            return listen;
        }

        public List<List<String>> getHistory() {
            return history;
        }
    }
}
