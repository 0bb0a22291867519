/*
 * Shows an order's details: a goods list with a header and footer layout, a back button and three
 * bottom buttons. The goods come from getListData, a fixed four-item list. The delete,
 * return/exchange and review buttons only show a toast naming their action.
 */
package com.brinotia.a123education.Bussiness.Activity.Shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.OrderDetailGoodsAdapter;
import com.brinotia.a123education.UnBussiness.Model.shopping.GoodsModel;

import java.util.ArrayList;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initBottom();
        ListView orderDetailListView = (ListView) findViewById(R.id.order_detail_listview);
        //模拟数据，
        ArrayList arraylist = getListData();
        OrderDetailGoodsAdapter orderDetailGoodsAdapter = new OrderDetailGoodsAdapter(this, arraylist);

        //头布局
        View head = LayoutInflater.from(this).inflate(R.layout.headview_order_detail, null, false);
        //脚布局
        View foot = LayoutInflater.from(this).inflate(R.layout.footview_order_detail, null, false);

        // Passing false for isSelectable makes the header and footer rows unclickable. They are
        // added before setAdapter, which older Android versions require.
        orderDetailListView.addHeaderView(head,null, false);
        orderDetailListView.addFooterView(foot,null,false);
        orderDetailListView.setAdapter(orderDetailGoodsAdapter);
    }

    private void initBottom() {
        //删除订单
        findViewById(R.id.delete_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("删除订单");
            }
        });

        //退换货
        findViewById(R.id.replace_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("退换货");
            }
        });

        //评价
        findViewById(R.id.comment_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("评价");
            }
        });

    }

    private void initTitle() {
        findViewById(R.id.order_detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 数据
     * @return
     */
    private ArrayList getListData() {
        // Four items are built with constructor arguments 1, 0, 0 and 1, in that order; the raw
        // ArrayList passes them to the adapter without a generic type.
        ArrayList arraylist = new ArrayList();

        arraylist.add(new GoodsModel(1));
        arraylist.add(new GoodsModel(0));
        arraylist.add(new GoodsModel(0));
        arraylist.add(new GoodsModel(1));
        return arraylist;
    }
}
