/*
 * My-corrections tab; it inherits the whole correction list loading and only swaps the URL prefix
 * for MY_JIUCUO, to which the token is appended.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyCourseKanWu;

import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;

/**
 * 我的纠错
 */
public class MyKanWuFragment extends MySystemKanWuFragment {

    public static MyKanWuFragment newInstance(String param1, String param2) {
        return new MyKanWuFragment();
    }

    @Override
    protected String url() {
        return HttpConfig.MY_JIUCUO;
    }
}
