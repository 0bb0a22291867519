/*
 * Reuses the AllTiwenFragmen question list and changes only the type code in the request address,
 * to "1".
 */
package com.brinotia.a123education.Bussiness.Fragement.dayi;

import android.support.v4.app.Fragment;

/**
 * 我的提问：当前用户的提问
 */
public class MyTiwenFragmen extends AllTiwenFragmen {

    public static Fragment newInstance() {
        return new MyTiwenFragmen();
    }

    @Override
    protected String getDayiType() {
        return "1";
    }
}
