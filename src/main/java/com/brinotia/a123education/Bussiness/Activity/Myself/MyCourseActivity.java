/*
 * Shows two fragment pages, MyCourseHaveOpen and MyCourseNotOpen, under a fixed tab bar, with a
 * back button that closes the screen and a search button that opens the search page. onCreate
 * inflates the layout and calls initWidget, which first wires the title buttons and then builds
 * fragment and title lists in matching order for a MyTabAdapter on the ViewPager. Last, it styles
 * the TabLayout and links it to the pager.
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
import com.brinotia.a123education.Bussiness.Fragement.MyCourse.MyCourseHaveOpenFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyCourse.MyCourseNotOpenFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class MyCourseActivity extends BasicPersonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        initWidget();
    }

    private void initWidget() {
      initTitle();
      TabLayout orderTabLayout= (TabLayout) findViewById(R.id.tablayout);
      ViewPager viewPager= (ViewPager) findViewById(R.id.viewPager);

      // Fragments and titles are kept in the same order, so the first title goes with the first
      // page and both lists must stay the same length.
      ArrayList<Fragment> arrayList=getFragmentListData();
      ArrayList<String> stringArrayList=getTitleListData();
      MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
      viewPager.setAdapter(myTabAdapter);
      // The adapter is set before setupWithViewPager because that call builds the tabs from the
      // pager's current adapter; styling is applied before the tabs are built.
      configTabLayout(orderTabLayout);
      //关联ViewPager
      orderTabLayout.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitleListData(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("已开通");
        stringArrayList.add("未开通");
        return stringArrayList;
    }

    private ArrayList<Fragment> getFragmentListData(){
        ArrayList<Fragment> arrayList=new ArrayList<>();
        arrayList.add(MyCourseHaveOpenFragment.newInstance("",""));
        arrayList.add(MyCourseNotOpenFragment.newInstance("",""));
        return arrayList;
    }

    /**
     * With MODE_FIXED and GRAVITY_FILL the two tabs each take half the width; the selected tab's
     * text and the indicator use the theme color, and the other tab's text stays black.
     */
    private void configTabLayout(TabLayout tabLayout){
        //设置对齐
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //设置稳定宽度对齐
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //设置指示器的颜色
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_theme_color));
        //设置选中嗲用颜色
        //第一个参数：正常颜色
        //第二个参数：选中的颜色
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black),getResources().getColor(R.color.app_theme_color));
    }


    private void initTitle(){
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCourseActivity.this.finish();
            }
        });

        findViewById(R.id.free_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from this activity, the search page opens on top of this screen, and
                // pressing back returns here.
                Intent intent=new Intent(MyCourseActivity.this,SearchPageActivity.class);
                MyCourseActivity.this.startActivity(intent);
            }
        });
    }

}
