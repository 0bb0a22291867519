/*
 * Shows the other coupon list from the same server response. It reuses the parent's request and
 * parsing, and swaps only the adapter and the list taken from the data object.
 */
package com.brinotia.a123education.Bussiness.Fragement.MyYouHui;

import android.widget.BaseAdapter;

import com.brinotia.a123education.UnBussiness.Adapter.MyYouHuiQuanAdapter;
import com.brinotia.a123education.UnBussiness.bean.YouHuiQuanBean;

/**
 * 我的优惠券-优惠券
 */
public class MyYouHuiYouFragment extends MyYouHuiDaiFragment {

    public static MyYouHuiYouFragment newInstance(String param1, String param2) {
        return new MyYouHuiYouFragment();
    }

    /**
     * Must stay paired with the addData override below, which casts the adapter to
     * MyYouHuiQuanAdapter.
     */
    @Override
    protected BaseAdapter newAdapter() {
        return new MyYouHuiQuanAdapter(getActivity());
    }

    @Override
    protected void addData(BaseAdapter adapter, YouHuiQuanBean.DataBean data) {
        ((MyYouHuiQuanAdapter) adapter).addData(data.getYouhui());
    }
}
