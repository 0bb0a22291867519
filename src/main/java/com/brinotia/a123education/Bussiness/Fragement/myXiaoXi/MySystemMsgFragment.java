/*
 * Reuses the MyOrderMsgFragment message list and changes only the message type code in the
 * address, to "3".
 */
package com.brinotia.a123education.Bussiness.Fragement.myXiaoXi;

/**
 * 系统消息
 */
public class MySystemMsgFragment extends MyOrderMsgFragment {

    public static MySystemMsgFragment newInstance(String param1, String param2) {
        return new MySystemMsgFragment();
    }

    @Override
    protected String getMsgType() {
        return "3";
    }
}
