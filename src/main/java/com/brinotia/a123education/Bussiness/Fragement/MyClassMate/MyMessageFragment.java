/*
 * Messages tab of my classmates, reusing the friend message fragment unchanged; newInstance
 * ignores both parameters.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyClassMate;

import com.brinotia.a123education.Bussiness.Fragement.myXiaoXi.MyFriendMsgFragment;

/**
 * 我的同学-消息：好友消息
 */
public class MyMessageFragment extends MyFriendMsgFragment {

    public static MyMessageFragment newInstance(String param1, String param2) {
        return new MyMessageFragment();
    }
}
