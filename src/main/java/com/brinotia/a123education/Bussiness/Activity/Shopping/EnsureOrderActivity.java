/*
 * Shows the order confirmation screen for the goods checked in the shopping cart, and submits the
 * order. onCreate first runs initCommonData, which creates the network helpers, starts the done()
 * request for the order total and reads the checked goods from the intent. It then runs
 * initWidget, which finds the price views and fills the goods list from those goods. The done()
 * callback writes into price TextViews that initWidget looks up, so it depends on the response
 * arriving after onCreate returns. Submitting posts the order and, on success, passes the order
 * number, total and joined goods names to OnLinePayActivity.
 */
package com.brinotia.a123education.Bussiness.Activity.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Fragement.HomeFragment.ShopCarFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.Shopping.EnsureOrderAdapter;
import com.brinotia.a123education.UnBussiness.CustomView.MyListView;
import com.brinotia.a123education.UnBussiness.Interface.ILoadDataModel;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Model.shopping.ShoppingCarGoodsModel;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.bean.DoneBean;
import com.google.gson.Gson;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单界面
 */

public class EnsureOrderActivity extends BasicActivity {

    private TextView order_total_price_tv;
    private TextView goods_price_total_tv;
    private LinearLayout ensure_order_address;
    private EnsureOrderAdapter ensureOrderAdapter;
    /**
     * Goods passed from the cart under ShopCarFragment.CHECKEDGOODSLIST; null if the extra is
     * absent.
     */
    private ArrayList<ShoppingCarGoodsModel> checkedGoodsList;
    private HttpManger httpManger;
    private Gson gson;
    private String mOrderNumber;
    private ILoadDataModel iLoadDataModel;
    private DoneBean doneBean;
    /**
     * Set only by done(). It stays 0.0 if the order is submitted before that response arrives, or
     * if the request or its parsing fails.
     */
    private double totalPrice;
    /**
     * Comma-joined goods names; stays null when the cart list is null or empty.
     */
    private String goodsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensure_order);
        initCommonData();
        initWidget();


    }

    private void initCommonData() {
        httpManger = new HttpManger();
        iLoadDataModel = new HttpModel(this);
        gson = new Gson();
        done();
        getDataFromIntent();
    }

    /**
     * 确认订单，获取总金额
     */
    private void done() {
        // The user token is appended directly after the DONE path.
        String url = HttpConfig.DONE + SharedPreferencesManager.getUserToken();
        iLoadDataModel.loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String content) {
                Logs.w("done>>" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        // getInt throws a JSONException when status is missing or not numeric; the
                        // catch below only prints it, and the totals keep their layout text.
                        int status = jsonObject.getInt("status");
                        if (1 == status) {
                            doneBean = gson.fromJson(content, DoneBean.class);
                            if (doneBean != null && doneBean.getData() != null) {
                                //获得总金额
                                totalPrice = doneBean.getData().getTotal();
                                // Both total views show the same server total; for example, a
                                // total of 99.5 is displayed as ￥99.5.
                                order_total_price_tv.setText("￥" + totalPrice);
                                goods_price_total_tv.setText("￥" + totalPrice);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Load errors are shown as a toast, and the totals keep their layout text.
            @Override
            public void onError(Exception e) {
                showToast("请连接网络！");
            }
        });
    }

    /**
     * 获取购物车传过来的数据
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        // This runs before initWidget, so initGoodsListView already sees the list read here.
        checkedGoodsList = intent.getParcelableArrayListExtra(ShopCarFragment.CHECKEDGOODSLIST);
        //获取商品的名字
        goodsNameFunction(checkedGoodsList);

    }

    /**
     * 获取商品的名字
     * @param checkedGoodsList
     */
        private void goodsNameFunction(ArrayList<ShoppingCarGoodsModel> checkedGoodsList) {
        // The non-empty check keeps substring from running on an empty builder, where length()-1
        // would be -1.
        if (checkedGoodsList != null && checkedGoodsList.size() > 0) {
             StringBuilder stringBuilder = new StringBuilder();
            // For example, names "A" and "B" build "A,B,", and cutting the last character gives
            // "A,B"; a single name "A" gives "A".
            for (int i = 0; i < checkedGoodsList.size(); i++) {
                stringBuilder.append(checkedGoodsList.get(i).getGoods_name()+",");
            }
            //去掉最后一个逗号
            goodsName = stringBuilder.toString().substring(0, stringBuilder.length()-1);
            Logs.w("商品的名字》"+goodsName);
        }
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        //共计金额
        order_total_price_tv = (TextView) findViewById(R.id.order_total_price_tv);
        //商品总金额
        goods_price_total_tv = (TextView) findViewById(R.id.goods_price_total_tv);
        initTitle();
        initAddressChoice();
        initGoodsListView();
    }

    /**
     * 初始化收货地址
     */
    private void initAddressChoice() {
        ensure_order_address = (LinearLayout) findViewById(R.id.ensure_order_address);
    }

    /**
     * 商品列表的数据
     */
    private void initGoodsListView() {
        MyListView ensure_order_goods_listview = (MyListView) findViewById(R.id.ensure_order_goods_listview);
        //设置适配器

        ensureOrderAdapter = new EnsureOrderAdapter(this);
        // With no checked goods, the adapter gets no data and the list stays empty.
        if (checkedGoodsList != null && checkedGoodsList.size() > 0) {
            ensureOrderAdapter.setData(checkedGoodsList);
        }
        ensure_order_goods_listview.setAdapter(ensureOrderAdapter);
    }

    /**
     * 点击事件
     */
    private void initTitle() {
        //返回
        findViewById(R.id.ensure_order_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //提交订单
        findViewById(R.id.submit_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is submitted first; commitOrder opens the pay screen with its number.
                commitOrder();
            }
        });

    }

    /**
     * 提交订单，获取订单号
     */
    private void commitOrder() {
        // Posts fixed order parameters. On status 1 it reads data.ordersn and opens the pay screen
        // with it as "orderNo", together with this screen's totalPrice and goodsName.
        String commitUrl = HttpConfig.SERVERNAME + "submit/token/" + SharedPreferencesManager.getUserToken();
        //参数
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("payment", "alipay");
        hashMap.put("invoice", "70");
        hashMap.put("coupon", "11");
        hashMap.put("discount_name", "company");

        httpManger.postData(commitUrl, hashMap, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String content = response.get().toString();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {
                        int status = jsonObject.getInt("status");
                        // The server's info message is shown for every parsed response, whether
                        // the status is 1 or not.
                        showToast(jsonObject.getString("info"));
                        if (1 == status) {
                            //成功
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (data != null) {
                                // A missing data object or ordersn throws a JSONException, which
                                // is caught below, so the pay screen is not opened.
                                mOrderNumber = data.getString("ordersn");
                                //跳转到支付界面
                                Intent intent = new Intent(EnsureOrderActivity.this, OnLinePayActivity.class);
                                intent.putExtra("orderNo", mOrderNumber);
                                intent.putExtra("totalPrice", totalPrice);
                                // Concatenating with an empty string turns a null goodsName into
                                // the text "null".
                                intent.putExtra("goodsName", ""+goodsName);
                                startActivity(intent);

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The raw response is logged after the parsing attempt, whether or not it
                // succeeded.
                Logs.w("提交订单到服务器>>" + content);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failed request only shows a toast, and no order number is stored.
                showToast("请连接网络！");
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
