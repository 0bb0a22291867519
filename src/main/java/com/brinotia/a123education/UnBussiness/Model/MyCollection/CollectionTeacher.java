/*
 * Holds collected teachers under data.list, each with a name, image and front detail text. Because
 * of the two nested levels, a caller reads getData().getList() and must handle null at either
 * step.
 */
package com.brinotia.a123education.UnBussiness.Model.MyCollection;

import java.util.ArrayList;

/**
 * 我的收藏-教师 (my_collect_list type 3)
 */
public class CollectionTeacher {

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

            private String name;
            private String images;
            private String detail_front;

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
}
