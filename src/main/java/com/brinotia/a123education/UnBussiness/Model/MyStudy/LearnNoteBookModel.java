/*
 * Holds an int status and study notes under data.list. Each note has an id, note text, add time,
 * chapter and unit names, and a nested class object that exposes only its full name.
 */
package com.brinotia.a123education.UnBussiness.Model.MyStudy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 我的听课笔记 (get_studynote_list)
 */
public class LearnNoteBookModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String note;
            private String addtime;
            @SerializedName("class")
            private ClassBean classX;
            private String chapter_name;
            private String unit_name;

            public String getId() {
                return id;
            }

            public String getNote() {
                return note;
            }

            public String getAddtime() {
                return addtime;
            }

            public ClassBean getClassX() {
                return classX;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public String getUnit_name() {
                return unit_name;
            }

            /**
             * Only full_name is kept from the nested class object.
             */
            public static class ClassBean {

                private String full_name;

                public String getFull_name() {
                    return full_name;
                }
            }
        }
    }
}
