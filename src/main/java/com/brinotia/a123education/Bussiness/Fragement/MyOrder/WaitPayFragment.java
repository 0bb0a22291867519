/*
 * Awaiting-payment tab; its constructor sets type to 1 for the inherited order request.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyOrder;

/**
 * 待付款订单
 */
public class WaitPayFragment extends AllOrderFragment {

    public WaitPayFragment() {
        type = 1;
    }

    public static WaitPayFragment newInstance(String param1, String param2) {
        return new WaitPayFragment();
    }
}
