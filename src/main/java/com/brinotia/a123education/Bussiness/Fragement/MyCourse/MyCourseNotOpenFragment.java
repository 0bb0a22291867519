/*
 * Not-opened tab; it reuses the opened-courses loading and only changes the open flag to "0".
 */
package com.brinotia.a123education.Bussiness.Fragement.MyCourse;

/**
 * 我的课程-未开通
 */
public class MyCourseNotOpenFragment extends MyCourseHaveOpenFragment {

    public static MyCourseNotOpenFragment newInstance(String param1, String param2) {
        return new MyCourseNotOpenFragment();
    }

    @Override
    protected String open() {
        return "0";
    }
}
