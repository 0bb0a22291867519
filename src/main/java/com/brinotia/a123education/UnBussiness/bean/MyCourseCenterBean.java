/*
 * Plain data holder pairing a class name with a list of CourseCenterBean entries, read and written
 * through getters and setters that do no checks.
 */
package com.brinotia.a123education.UnBussiness.bean;

import java.util.ArrayList;

public class MyCourseCenterBean {
    public ArrayList<CourseCenterBean> getCourseCenterBeanArrayList() {
        return courseCenterBeanArrayList;
    }

    public void setCourseCenterBeanArrayList(ArrayList<CourseCenterBean> courseCenterBeanArrayList) {
        this.courseCenterBeanArrayList = courseCenterBeanArrayList;
    }

    /**
     * The setter keeps the caller's list itself, so later changes through either reference are
     * shared; null until set.
     */
    private ArrayList<CourseCenterBean> courseCenterBeanArrayList;
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
