/*
 * Awaiting-delivery tab; its constructor sets type to 2 so the inherited request asks for those
 * orders.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyOrder;

/**
 * 待收货订单
 */
public class WaitReceivedOrderFragment extends AllOrderFragment {

    public WaitReceivedOrderFragment() {
        type = 2;
    }

    public static WaitReceivedOrderFragment newInstance(String param1, String param2) {
        return new WaitReceivedOrderFragment();
    }
}
