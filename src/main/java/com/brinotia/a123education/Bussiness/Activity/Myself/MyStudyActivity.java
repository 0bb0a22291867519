/*
 * Shows the user's records as two swipeable fragment pages, study records first and practice
 * records second, under a tab strip tied to the pager. After the layout is set, initWidget hooks
 * up the title bar's back and search buttons and hands the matching fragment and title lists to
 * MyTabAdapter. It then applies the tab styling and connects the strip to the pager.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Fragement.MyStudy.MyPracticeRecordFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyStudy.MyStudyRecordFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

/**
 * 我的学习
 */
public class MyStudyActivity extends BasicPersonActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study);

        initWidget();
    }




    private void initWidget() {

        initTitle();

        TabLayout orderTabLayout = (TabLayout) findViewById(R.id.my_study_tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.my_study_viewPager);

        // The fragments are added in the same order as the titles built below, so the study-record
        // page is paired with 学习记录 and the practice-record page with 练习记录.
        ArrayList<Fragment> fg = getFragmentListData();
        ArrayList<String> items = getTitleListData();

        MyTabAdapter mMyFragementAdapter = new MyTabAdapter(getSupportFragmentManager(), fg, items);
        viewPager.setAdapter(mMyFragementAdapter);

        configTabLayout(orderTabLayout);

        // From here a tap on a tab changes the page and a swipe changes the selected tab.
        orderTabLayout.setupWithViewPager(viewPager);

    }

    private ArrayList<String> getTitleListData() {

        ArrayList<String> items = new ArrayList<>();
        items.add("学习记录");
        items.add("练习记录");

        return items;
    }

    private ArrayList<Fragment> getFragmentListData() {

        ArrayList<Fragment> fg = new ArrayList<>();

        fg.add(MyStudyRecordFragment.newInstance("",""));
        fg.add(MyPracticeRecordFragment.newInstance("",""));

        return fg;
    }



    private void configTabLayout(TabLayout orderTabLayout) {

        orderTabLayout.setTabMode(TabLayout.MODE_FIXED);
        orderTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The indicator under the selected tab uses the app theme color, the same color the
        // selected tab text gets below.
        orderTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_theme_color));

        orderTabLayout.setTabTextColors(getResources().getColor(R.color.text_black), getResources().getColor(R.color.app_theme_color));

    }



    /******************************** 标题试图 ********************************/

    private void initTitle(){

        findViewById(R.id.back_btn).setOnClickListener(
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back only closes this screen; no result is set for the caller.
                MyStudyActivity.this.finish();

            }
        }
        );

        findViewById(R.id.free_search).setOnClickListener(
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search page opens on top, so returning from it lands back on this screen.
                Intent intent = new Intent(MyStudyActivity.this, SearchPageActivity.class);
                startActivity(intent);

            }
        }
        );

    }




}
