/*
 * Holds a subject name and its list of child course models, both set through setters, with no
 * getters in this class.
 */
package com.brinotia.a123education.UnBussiness.Model;

import java.util.ArrayList;

/**
 * 选课列表父项：科目名称及其课程
 */
public class ChoiceCourseParentModel {

    private String name;
    private ArrayList<ChoiceCourseChildModel> childModelArrayList;

    public void setName(String name) {
        this.name = name;
    }

    public void setChildModelArrayList(ArrayList<ChoiceCourseChildModel> childModelArrayList) {
        this.childModelArrayList = childModelArrayList;
    }
}
