/*
 * Holds a teacher list under data, each entry with an id, name, image and front detail text.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 名师列表（get_teacher_list）
 */
public class TeacherModel {

    /**
     * data is the list itself, with no inner list wrapper as in the collection models.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String images;
        private String detail_front;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImages() {
            return images;
        }

        public String getDetail_front() {
            return detail_front;
        }
    }
}
