/*
 * Shows the user's saved invoice details. onCreate inflates the layout, binds the views, wires the
 * title's back and edit clicks, then requests the invoice info for the stored user token. The
 * response callback checks status first; status 1 is turned into a BillInfoBean, kept in
 * billInfoBean and written into the views, while any other status opens BillMangerActivity and
 * closes this screen. The edit click passes the kept bean, if a response has set it, to
 * BillMangerActivity.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Interface.ILoadDataModel;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.bean.BillInfoBean;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity：显示发票信息
 */
public class BillInfoShowActivity extends BasicActivity {
    @Bind(R.id.bill_xiugai_tv)
    TextView billXiugaiTv;
    @Bind(R.id.bill_title_left)
    LinearLayout billTitleLeft;
    @Bind(R.id.bill_title_layout)
    RelativeLayout billTitleLayout;
    @Bind(R.id.kaiju_leixin)
    TextView kaijuLeixin;
    @Bind(R.id.bill_taitou)
    TextView billTaitou;
    @Bind(R.id.bill_leixin)
    TextView billLeixin;
    @Bind(R.id.bill_shuiwudengjihao)
    TextView billShuiwudengjihao;
    @Bind(R.id.bill_kaihuhangmingcheng)
    TextView billKaihuhangmingcheng;
    @Bind(R.id.bill_kaihuzhanghao)
    TextView billKaihuzhanghao;
    @Bind(R.id.bill_zhucechangsuodizhi)
    TextView billZhucechangsuodizhi;
    @Bind(R.id.bill_zhucegudingdianhua)
    TextView billZhucegudingdianhua;
    @Bind(R.id.bill_gongsi_layout)
    LinearLayout billGongsiLayout;
    @Bind(R.id.shoujianren_name)
    TextView shoujianrenName;
    @Bind(R.id.shoujianren_tele)
    TextView shoujianrenTele;
    @Bind(R.id.shoujianren_address)
    TextView shoujianrenAddress;
    @Bind(R.id.bill_nashuirenfuyingjian)
    ImageView billNashuirenfuyingjian;
    @Bind(R.id.zigerenzhengfuyignjian_layout)
    RelativeLayout zigerenzhengfuyignjianLayout;
    /**
     * Stays null until a response with status 1 arrives; the edit click reads it, so tapping edit
     * before then opens the editor without the extra.
     */
    private com.brinotia.a123education.UnBussiness.bean.BillInfoBean billInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_bill_nshow_layout);
        // Binding must follow setContentView because lookups search the inflated layout, and
        // initTitle and initView both use bound fields, so they come after it.
        ButterKnife.bind(this);

        initTitle();

        initView();

    }

    /**
     * 初始化title
     */
    private void initTitle() {
        //返回按钮
        billTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillInfoShowActivity.this.finish();
            }
        });
        //跳转到修改界面
        billXiugaiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillInfoShowActivity.this, BillMangerActivity.class);
                // The extra is added only when a response has already filled the bean.
                if (billInfoBean != null) {
                    intent.putExtra("billInfoBean", billInfoBean);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 加载发票信息，没有发票信息时跳转到编辑界面
     */
    private void initView() {
        final String url = "https://edu-service.example/App/invoice_info/token/" + SharedPreferencesManager.getUserToken();
        ILoadDataModel iLoadDataModel = new HttpModel();
        iLoadDataModel.setView(this);
        final Gson gson = new Gson();
        iLoadDataModel.loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getInt throws JSONException when status is absent or not a number, which
                    // ends in the catch and its toast instead of either branch.
                    if (jsonObject.getInt("status") == 1) {
                        // The same response text is parsed a second time, now by Gson, into the
                        // full bean; the JSONObject above is used only for the status check.
                        billInfoBean = gson.fromJson(content, BillInfoBean.class);
                        setDataToView(billInfoBean);
                    } else {
                        // Any status other than 1 is treated as having nothing to show: the editor
                        // opens with no extra, and finish removes this screen so leaving the
                        // editor does not come back to it.
                        startActivity(new Intent(BillInfoShowActivity.this, BillMangerActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached for any response that is not valid JSON or lacks a numeric status.
                    showToast("服务器异常！");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 把发票数据显示到界面
     *
     * @param billInfoBean 发票信息bean
     */
    private void setDataToView(BillInfoBean billInfoBean) {
        // data, type and p_type must be non-null here, since their methods are called without
        // checks.
        BillInfoBean.DataBean dataBean = billInfoBean.getData();

        String type = dataBean.getType();
        // Example: type "1" hides both company-only containers and shows the first label; any
        // other value, such as "2", takes the company branch and fills its fields.
        if (type.equals("1")) {
            kaijuLeixin.setText("个人用户");
            billGongsiLayout.setVisibility(View.GONE);
            //隐藏纳税人认证资格书为下方隐藏ui
            zigerenzhengfuyignjianLayout.setVisibility(View.GONE);
        } else {
            kaijuLeixin.setText("企业用户");
            billGongsiLayout.setVisibility(View.VISIBLE);
            zigerenzhengfuyignjianLayout.setVisibility(View.VISIBLE);

            // Picasso loads IMAGE_HOST + the stored path asynchronously into the image view.
            Picasso.with(this).load(HttpConfig.IMAGE_HOST + dataBean.getZizhiren1()).into(billNashuirenfuyingjian);

            //税务登记证
            billShuiwudengjihao.setText(dataBean.getCertificate().toString());
            //开户银行
            billKaihuhangmingcheng.setText(dataBean.getUsername().toString());
            //开户账号
            billKaihuzhanghao.setText(dataBean.getAccount().toString());
            //注册场所（公司注册地址）
            billZhucechangsuodizhi.setText(dataBean.getAddress().toString());
            // The four fields above must be non-null in this branch because toString is called on
            // each, while getTel is passed to setText as is.
            billZhucegudingdianhua.setText(dataBean.getTel());
        }

        //开票抬头
        billTaitou.setText(dataBean.getTitle());
        //发票类型
        if (dataBean.getP_type().equals("1")) {
            // p_type "1" selects this label; every other value selects the second one.
            billLeixin.setText("增值税普通发票");
        } else {
            billLeixin.setText("增值税专用发票");
        }
        //收件人姓名
        shoujianrenName.setText(dataBean.getShou_name());
        //收件人电话
        shoujianrenTele.setText(dataBean.getShou_tel());
        //收件人地址
        shoujianrenAddress.setText(dataBean.getShou_address());

    }
}
