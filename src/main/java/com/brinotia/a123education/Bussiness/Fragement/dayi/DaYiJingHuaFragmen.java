/*
 * Reuses the AllTiwenFragmen question list and changes only the type code sent in the address, to
 * "2".
 */
package com.brinotia.a123education.Bussiness.Fragement.dayi;

import android.support.v4.app.Fragment;

/**
 * 答疑精华：精选的问答
 */
public class DaYiJingHuaFragmen extends AllTiwenFragmen {

    public static Fragment newInstance() {
        return new DaYiJingHuaFragmen();
    }

    @Override
    protected String getDayiType() {
        return "2";
    }
}
