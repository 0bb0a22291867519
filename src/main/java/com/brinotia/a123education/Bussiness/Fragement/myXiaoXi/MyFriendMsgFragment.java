/*
 * Reuses the MyOrderMsgFragment message list and changes only the message type code in the
 * address, to "2".
 */
package com.brinotia.a123education.Bussiness.Fragement.myXiaoXi;

/**
 * 好友消息
 */
public class MyFriendMsgFragment extends MyOrderMsgFragment {

    public static MyFriendMsgFragment newInstance(String param1, String param2) {
        return new MyFriendMsgFragment();
    }

    @Override
    protected String getMsgType() {
        return "2";
    }
}
