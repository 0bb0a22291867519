/*
 * Completed orders tab; its constructor sets type to 3 before onCreateView builds the order URL.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyOrder;

/**
 * 已完成订单
 */
public class CompletedOrderFragment extends AllOrderFragment {

    public CompletedOrderFragment() {
        type = 3;
    }

    public static CompletedOrderFragment newInstance(String param1, String param2) {
        return new CompletedOrderFragment();
    }
}
