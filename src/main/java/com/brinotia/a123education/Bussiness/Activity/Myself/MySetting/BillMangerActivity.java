/*
 * Lets the user fill in and submit invoice details: the kind of invoice, whether it is for a
 * person or a company, the matching company or recipient fields, and a commit button that posts
 * them. onCreate inflates the layout, binds the views and runs initWidget. initWidget reads an
 * optional BillInfoBean from the Intent, wires the back button and the title-type radio group, and
 * prefills the form from that bean when present. billInfoBean is the state shared between
 * prefilling and submitting, because onClick takes the invoice id from it. Submission builds a
 * parameter map in commitBillInfo and posts it to url.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Manger.HttpConfig;
import com.brinotia.a123education.UnBussiness.Manger.HttpManger;
import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.bean.BillInfoBean;
import com.squareup.picasso.Picasso;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;

public class BillMangerActivity extends BasicPersonActivity {

    @Bind(R.id.bill_title_left)
    LinearLayout billTitleLeft;
    @Bind(R.id.bill_title_layout)
    RelativeLayout billTitleLayout;
    @Bind(R.id.bill_type_normal)
    RadioButton billTypeNormal;
    @Bind(R.id.bill_type_vip)
    RadioButton billTypeVip;
    @Bind(R.id.bill_type)
    RadioGroup billType;
    @Bind(R.id.bill_taitou_person)
    RadioButton billTaitouPerson;
    @Bind(R.id.bill_taitou_company)
    RadioButton billTaitouCompany;
    @Bind(R.id.bill_taitou)
    RadioGroup billTaitou;
    @Bind(R.id.content_company_layout)
    LinearLayout contentCompanyLayout;
    @Bind(R.id.content_person_layout)
    LinearLayout contentPersonLayout;
    @Bind(R.id.bill_taitou_ed)
    EditText billTaitouEd;
    @Bind(R.id.shuiwudengjizhenghao_ed)
    EditText shuiwudengjizhenghaoEd;
    @Bind(R.id.kaihuyinghangmingcheng)
    EditText kaihuyinghangmingcheng;
    @Bind(R.id.kaihuzhanghao_ed)
    EditText kaihuzhanghaoEd;
    @Bind(R.id.zhucechangsuodizhi)
    EditText zhucechangsuodizhi;
    @Bind(R.id.gudingdianhua)
    EditText gudingdianhua;
    @Bind(R.id.shoujianren_name_ed)
    EditText shoujianrenNameEd;
    @Bind(R.id.shoujianren_tele_ed)
    EditText shoujianrenTeleEd;
    @Bind(R.id.shoujianren_address_ed)
    EditText shoujianrenAddressEd;
    @Bind(R.id.bill_nashuirenfuyingjian_img)
    ImageView bill_nashuirenfuyingjian_img;
    @Bind(R.id.bill_commit_btn)
    Button billCommitBtn;
    /**
     * Despite the name, this is the same RadioGroup as billTaitou, looked up again by
     * R.id.bill_taitou in getOtherTypeView.
     */
    private RadioGroup billType1;
    /**
     * Null when the activity was opened without a "billInfoBean" extra; onClick then sends no id.
     */
    private BillInfoBean billInfoBean;
    /**
     * Built when the activity object is constructed, so it carries the token stored at that
     * moment. A token saved later does not change this url.
     */
    String url = HttpConfig.SERVERNAME+"invoice_edit/token/"+ SharedPreferencesManager.getUserToken();
    HttpManger httpManger = new HttpManger();
    boolean isEdittext = false;
    boolean isPerson = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the bound views up in the
        // inflated layout. Binding must finish before initWidget touches those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_manger);
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        billInfoBean = getIntent().getParcelableExtra("billInfoBean");
        initTitle();
        // The listener is attached before bindView runs, so the setChecked calls made while
        // prefilling also fire it. Both set the same visibility, so the double call does not
        // change the result.
        getOtherTypeView();
        if(billInfoBean != null){
            bindView(billInfoBean);
        }else{
            editeBill();
        }
    }

    private void editeBill() {

    }

    /**
     * The codes used here and in onClick are: p_type "1" is the normal invoice and "2" the VIP
     * one; type "1" is a person title and "2" a company title. Any other value leaves the radio
     * buttons and layout visibility as the layout declares them. A bean with null data fills
     * nothing.
     */
    private void bindView(BillInfoBean billInfoBean) {
        BillInfoBean.DataBean dataBean = billInfoBean.getData();
        if(dataBean != null){
            String pType = dataBean.getP_type();
            if("1".equals(pType)){
                billTypeNormal.setChecked(true);
            }else if("2".equals(pType)){
                billTypeVip.setChecked(true);
            }

            // 已经编辑过
            String title = dataBean.getTitle();
            billTaitouEd.setText(title);
            String type = dataBean.getType();
            if("1".equals(type)){
                billTaitouPerson.setChecked(true);
                contentCompanyLayout.setVisibility(View.GONE);
                contentPersonLayout.setVisibility(View.VISIBLE);
                // Only the branch matching the type is filled: a person invoice leaves the company
                // fields empty, and a company invoice leaves the recipient fields empty.
                shoujianrenNameEd.setText(dataBean.getShou_name());
                shoujianrenTeleEd.setText(dataBean.getShou_tel());
                shoujianrenAddressEd.setText(dataBean.getShou_address());
            }else if("2".equals(type)){
                billTaitouCompany.setChecked(true);
                contentCompanyLayout.setVisibility(View.VISIBLE);
                contentPersonLayout.setVisibility(View.GONE);
                shuiwudengjizhenghaoEd.setText(dataBean.getCertificate());
                kaihuyinghangmingcheng.setText(dataBean.getUsername());
                kaihuzhanghaoEd.setText(dataBean.getAccount());
                zhucechangsuodizhi.setText(dataBean.getAddress());
                gudingdianhua.setText(dataBean.getTel());
                // The image URL is IMAGE_HOST with the bean's getZizhiren1() value appended;
                // Picasso loads it asynchronously into the ImageView.
                Picasso.with(this).load(HttpConfig.IMAGE_HOST+dataBean.getZizhiren1()).into(bill_nashuirenfuyingjian_img);
            }
        }
    }

    private void getOtherTypeView() {
        billType1 = (RadioGroup) findViewById(R.id.bill_taitou);
        billType1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two title buttons, such as -1 when the group is cleared, fall
                // through and leave both layouts as they are.
                switch (checkedId){
                    case R.id.bill_taitou_person:
                        contentCompanyLayout.setVisibility(View.GONE);
                        contentPersonLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.bill_taitou_company:
                        contentCompanyLayout.setVisibility(View.VISIBLE);
                        contentPersonLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    private void initTitle() {
        findViewById(R.id.bill_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow ends the screen without submitting, so any edits are dropped.
                finish();
            }
        });
    }

    /**
     * Sends what the form holds; the id only when an existing invoice was passed in.
     */
    @OnClick(R.id.bill_commit_btn)
    public void onClick() {
        String id = billInfoBean == null ? null : billInfoBean.getData().getId();
        // Both codes default to "1" unless the second button is checked. A form with neither
        // button of a group checked is therefore sent as a person, normal invoice.
        String type = billTaitouCompany.isChecked() ? "2" : "1";
        String p_type = billTypeVip.isChecked() ? "2" : "1";
        // Every field is read whichever layout is visible, so values typed or prefilled into the
        // hidden layout are sent as well. For example, a person invoice still sends the company
        // certificate text.
        String certificate = shuiwudengjizhenghaoEd.getText().toString();
        String username = kaihuyinghangmingcheng.getText().toString();
        String account = kaihuzhanghaoEd.getText().toString();
        String address = zhucechangsuodizhi.getText().toString();
        String tel = gudingdianhua.getText().toString();
        String title = billTaitouEd.getText().toString();
        // The user parameter is always sent as an empty string.
        String user = "";
        String shou_name = shoujianrenNameEd.getText().toString();
        String shou_address = shoujianrenAddressEd.getText().toString();
        String shou_tel = shoujianrenTeleEd.getText().toString();
        commitBillInfo(id, type, p_type, certificate, username, account, address, tel, title, user, shou_name, shou_address, shou_tel);
    }

    /**
     * Each argument is sent under the parameter name matching it (id only when non-null). The
     * HashMap gives no ordering, so the server must read the body by key.
     */
    private void commitBillInfo(String id, String type, String p_type, String certificate, String username, String account, String address, String tel, String title, String user, String shou_name, String shou_address, String shou_tel) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        if (id != null) hashMap.put("id",id);
        hashMap.put("type",type);
        hashMap.put("p_type",p_type);
        hashMap.put("certificate",certificate);
        hashMap.put("username",username);
        hashMap.put("account",account);
        hashMap.put("address",address);
        hashMap.put("tel",tel);
        hashMap.put("title",title);
        hashMap.put("user",user);
        hashMap.put("shou_name",shou_name);
        hashMap.put("shou_address",shou_address);
        hashMap.put("shou_tel",shou_tel);

        // On success the response body is only written to the log with the "bill>" prefix. A
        // failure shows a toast; onStart and onFinish do nothing.
        httpManger.postData(url, hashMap, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String s = response.get();
                // Nothing parses the reply or updates the screen, and the activity stays open
                // after a successful post.
                Logs.w("bill>"+s);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                showToast("服务器异常！");
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
