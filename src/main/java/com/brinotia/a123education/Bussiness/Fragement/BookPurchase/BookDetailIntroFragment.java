/*
 * Shows the details of one book. newInstance stores a goods id, and onCreate turns it into the
 * detail URL. onCreateView inflates the layout, starts the request through HttpModel and then
 * binds the views with ButterKnife. The callback parses the JSON reply, and when status is 1 it
 * fills the text views from BookDetailBean. onDestroyView unbinds, which sets those fields to
 * null, and the callback checks for that before writing.
 */
package com.brinotia.a123education.Bussiness.Fragement.BookPurchase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Interface.ILoadDataModel;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Manger.HttpModel;
import com.brinotia.a123education.UnBussiness.bean.BookDetailBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教材的功能介绍
 */

public class BookDetailIntroFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    /**
     * Stays empty unless onCreate finds arguments, in which case it holds the detail URL.
     */
    private String url = "";
    private ILoadDataModel mloadDataModel;
    private Gson gson;

    //购书信息部分
    @Bind(R.id.book_name_tv)
    TextView bookNameTv;
    @Bind(R.id.book_current_price)
    TextView bookCurrentPrice;
    @Bind(R.id.book_past_price_tv)
    TextView bookPastPriceTv;
    @Bind(R.id.book_status)
    TextView bookStatus;
    @Bind(R.id.book_author)
    TextView bookAuthor;
    @Bind(R.id.book_publish)
    TextView bookPublish;
    @Bind(R.id.book_publish_time)
    TextView bookPublishTime;
    @Bind(R.id.book_checked_num)
    TextView bookCheckedNum;

    //配送

    @Bind(R.id.peisong_address)
    LinearLayout peisongAddress;

    /**
     * The id is stored under ARG_PARAM2, which is the only key onCreate reads back.
     */
    public static BookDetailIntroFragment newInstance(String param2) {
        BookDetailIntroFragment fragment = new BookDetailIntroFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework recreates fragments through this no-arg constructor. The id survives that
     * recreation because it travels in the arguments bundle.
     */
    public BookDetailIntroFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
            url = "http://www.edu-shop.example/App/goods_detail/id/" + mParam2;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_book_detail_intro, container, false);
        // The request is started before ButterKnife.bind. If the reply arrives while the fields
        // are still unbound, the bookNameTv null check skips filling the views.
        initWidget(view);
        ButterKnife.bind(this, view);
        return view;
    }



    private void initWidget(View view) {
        mloadDataModel = new HttpModel();
        gson = new Gson();
        //配送信息
        initPeisongAdress(view);
        //请求网络数据
        getData();

    }

    private void getData() {
        mloadDataModel.loadData(url, new OnLoadDataListener() {
            @Override
            public void onComplete(String content) {

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject != null) {

                        // get throws JSONException when "status" is absent, and the catch below
                        // only logs it.
                        int status = (Integer) jsonObject.get("status");
                        // The views are filled only when status is 1 and they are still bound (not
                        // after onDestroyView); for any other status they keep the inflated text.
                        if (1 == status && bookNameTv != null) {

                            // Gson maps the whole reply, and the values shown come from its data
                            // member through getData.
                            BookDetailBean bookDetailBean = gson.fromJson(content, BookDetailBean.class);
                            BookDetailBean.DataBean dataBean = bookDetailBean.getData();

                            //购书的详情的赋值

                            bookNameTv.setText(dataBean.getGoods_name());
                            bookCurrentPrice.setText("￥" + dataBean.getShop_price());
                            bookPastPriceTv.setText("原价：￥" + dataBean.getMarket_price());

                            // Only the value "0" shows the off-sale text; any other value shows
                            // the book as on sale.
                            if (dataBean.getIs_on_sale().equals("0")) {
                                bookStatus.setText("发售状态: 已下架");
                            } else {
                                bookStatus.setText("发售状态: 正在销售");
                            }

                            bookAuthor.setText("作者: " + dataBean.getAuthor());
                            bookPublish.setText("出版社: " + dataBean.getPublish());
                            bookPublishTime.setText("出版时间: " + dataBean.getPubtime());
                            // The "已选" count displays sales_sum from the reply.
                            bookCheckedNum.setText("已选: " + dataBean.getSales_sum() + "个");


                        }

                    }
                } catch (JSONException e) {
                    // On malformed JSON the error is only logged, and the views keep the text from
                    // the inflated layout.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }


    private void initPeisongAdress(View view) {
        final LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.peisong_address);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every @Bind field to null, which is the state getData's callback tests for.
        ButterKnife.unbind(this);
    }
}
