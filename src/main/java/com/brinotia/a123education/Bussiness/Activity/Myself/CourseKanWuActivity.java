/*
 * Builds a two-tab screen whose pages are fragments hosted in a ViewPager, switched by swiping or
 * by tapping a tab. On creation it inflates the layout, wires a back button that closes the screen
 * and a search button that opens the search page, then passes a fragment list and a title list
 * together to a MyTabAdapter set on the pager. The TabLayout is styled first and linked to the
 * pager last, so its tabs are built from the adapter already in place.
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
import com.brinotia.a123education.Bussiness.Fragement.MyCourseKanWu.MyKanWuFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyCourseKanWu.MySystemKanWuFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class CourseKanWuActivity extends BasicPersonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_kan_wu);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        TabLayout orderTabLayout= (TabLayout) findViewById(R.id.kanwu_tablayout);
        ViewPager viewPager= (ViewPager) findViewById(R.id.kanwu_viewPager);

        // Both lists are handed to MyTabAdapter and are kept in matching order, the first title
        // beside the first fragment; adding a page means adding to both lists at the same
        // position.
        ArrayList<Fragment> arrayList= getFragmentListData();
        ArrayList<String> stringArrayList=getTitleListData();
        MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
        viewPager.setAdapter(myTabAdapter);
        // Styling comes before linking, and setupWithViewPager then builds the tabs from the
        // pager's current adapter, which is why the adapter is set before this point.
        configTabLayout(orderTabLayout);
        //关联ViewPager
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitleListData(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("全部纠错");
        stringArrayList.add("我的纠错");
        return stringArrayList;
    }

    private ArrayList<Fragment> getFragmentListData(){
        ArrayList<Fragment> arrayList=new ArrayList<>();
        arrayList.add(MySystemKanWuFragment.newInstance("",""));
        arrayList.add(MyKanWuFragment.newInstance("",""));
        return arrayList;
    }

    /**
     * Fixed mode with fill gravity splits the bar width evenly between the two tabs; the indicator
     * and the selected tab's text use the theme color while unselected text stays black.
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
                CourseKanWuActivity.this.finish();
            }
        });

        findViewById(R.id.free_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only supplies the package for this explicit target;
                // starting through the activity keeps the search page in the current task, so back
                // returns here.
                Intent intent =new Intent(getApplicationContext(),SearchPageActivity.class);
                CourseKanWuActivity.this.startActivity(intent);
            }
        });
    }
}
