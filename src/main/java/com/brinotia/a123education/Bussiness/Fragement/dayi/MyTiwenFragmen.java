package com.brinotia.a123education.Bussiness.Fragement.dayi;

import android.support.v4.app.Fragment;

/**
 * 我的提问：与全部提问相同的列表
 */
public class MyTiwenFragmen extends AllTiwenFragmen {

    public static Fragment newInstance() {
        return new MyTiwenFragmen();
    }
}
