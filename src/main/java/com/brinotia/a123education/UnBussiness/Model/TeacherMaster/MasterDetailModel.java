/*
 * Holds one master's details under data: degree, name, image and front detail text, all strings.
 */
package com.brinotia.a123education.UnBussiness.Model.TeacherMaster;

/**
 * 导师详情（get_master_detail）
 */
public class MasterDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike MasterIntroModel, data here is a single object rather than a list.
     */
    public static class DataBean {
        private String degree;
        private String name;
        private String images;
        private String detail_front;

        public String getDegree() {
            return degree;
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
