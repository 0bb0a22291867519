/*
 * Shows one question with its comment list and a title bar. initWidget wires the back and
 * follow-up buttons, then the like and answer areas, then fills a ListView through
 * DayiXiangQingAdapter. The comment rows come from a locally built list, not from a request.
 */
package com.brinotia.a123education.Bussiness.Activity.Home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.ZuiJiaTiWenActivity;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.DayiXiangQingAdapter;
import com.brinotia.a123education.UnBussiness.Model.DaYiPingLunModel;

import java.util.ArrayList;

public class AnswerQuestionDetailActivity extends BasicActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_detail);

        initWidget();
    }

    private void initWidget() {
        initTitle();
        initCenter();
        initListView();
    }

    /**
     * Tapping the like area shows the base class progress dialog with a cancel listener.
     */
    private void initCenter() {
        LinearLayout dayi_detail_dianzan = (LinearLayout) findViewById(R.id.dayi_detail_dianzan);
        LinearLayout dayi_detail_huida = (LinearLayout) findViewById(R.id.dayi_detail_huida);
        dayi_detail_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("加载中", "请稍后", new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {


                    }
                });
            }
        });
        dayi_detail_huida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The adapter receives the list built by getListData, so the number of rows equals that list's
     * size.
     */
    private void initListView() {
        ListView pinglunListView = (ListView) findViewById(R.id.pinglun_listview);
        ArrayList<DaYiPingLunModel> arrayList = getListData();
        DayiXiangQingAdapter dayiXiangQingAdapter = new DayiXiangQingAdapter(this,arrayList);
        pinglunListView.setAdapter(dayiXiangQingAdapter);


    }

    /**
     * Returns six default-constructed DaYiPingLunModel objects, so the list always shows six rows.
     */
    private ArrayList<DaYiPingLunModel> getListData() {
        ArrayList<DaYiPingLunModel> arrayList = new ArrayList<>();
        arrayList.add(new DaYiPingLunModel());
        arrayList.add(new DaYiPingLunModel());
        arrayList.add(new DaYiPingLunModel());
        arrayList.add(new DaYiPingLunModel());
        arrayList.add(new DaYiPingLunModel());
        arrayList.add(new DaYiPingLunModel());
        return arrayList;
    }

    private void initTitle(){
        findViewById(R.id.dayixiangqing_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.zhuijia_question_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ZuiJiaTiWenActivity while keeping this screen on the back stack.
                Intent intent = new Intent(AnswerQuestionDetailActivity.this,ZuiJiaTiWenActivity.class);
                startActivity(intent);
            }
        });
    }
}
