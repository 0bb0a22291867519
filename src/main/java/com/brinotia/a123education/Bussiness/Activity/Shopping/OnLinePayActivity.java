/*
 * Payment screen. It shows the order number, or the goods name and price when no order number was
 * passed. The pay button calls WxPay.pay with the order number and the price; a false result
 * changes the status text to unpaid, and a true result changes nothing here.
 */
package com.brinotia.a123education.Bussiness.Activity.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.pay.wexin.Constants;

import wxpay.WxPay;

/**
 * 在线支付：显示订单号，或商品名和金额；微信支付未完成时提示订单未支付
 */
public class OnLinePayActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_pay);
        Intent intent = getIntent();
        final String orderNo = intent.getStringExtra("orderNo");
        // Defaults to 0 when the extra is absent, so the price line then shows 0.0.
        final double totalPrice = intent.getDoubleExtra("totalPrice", 0);
        ((TextView) findViewById(R.id.pay_info_tv)).setText(orderNo != null ? "订单号：" + orderNo
                : "商品：" + intent.getStringExtra("goodsName") + "\n金额：￥" + totalPrice);
        final TextView payStatusTv = (TextView) findViewById(R.id.pay_status_tv);
        //返回
        findViewById(R.id.pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //微信支付
        findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is sent as the double's string form, so 100 becomes "100.0" and 99.5
                // becomes "99.5".
                if (!WxPay.pay(Constants.APP_ID, orderNo, "" + totalPrice)) {
                    payStatusTv.setText("订单未支付");
                }
            }
        });
    }
}
