package com.brinotia.a123education.Bussiness.Fragement.dayi;

import android.support.v4.app.Fragment;

/**
 * 答疑精华：与全部提问相同的列表
 */
public class DaYiJingHuaFragmen extends AllTiwenFragmen {

    public static Fragment newInstance() {
        return new DaYiJingHuaFragmen();
    }
}
