/*
 * Presents two swipeable fragment pages under a fixed tab bar, with a back button that closes the
 * screen and a search button that opens the search page. onCreate inflates the layout and runs
 * initWidget, which wires the title buttons and builds a fragment list and a title list in
 * matching order for a MyTabAdapter on the ViewPager. It then styles the TabLayout and finally
 * links it to the pager, so the tabs are created from the adapter set just before.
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

public class LearnNoteBookActivity extends BasicPersonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_note_book );
        initWidget();
    }

    private void initWidget() {
        initTitle();
        TabLayout orderTabLayout= (TabLayout) findViewById(R.id.notebook_tablayout);
        ViewPager viewPager= (ViewPager) findViewById(R.id.notebook_viewPager);

        // Fragments and titles are passed together and kept in the same order and length, so the
        // first title sits beside the first page.
        ArrayList<Fragment> arrayList=getFragmentListData();
        ArrayList<String> stringArrayList=getTitleListData();
        MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
        viewPager.setAdapter(myTabAdapter);
        // Styling comes first; the final setupWithViewPager call reads the pages from the adapter
        // already set, which is why the adapter is attached before it.
        configTabLayout(orderTabLayout);
        //关联ViewPager
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitleListData(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("税务一");
        stringArrayList.add("税务二");
        return stringArrayList;
    }

    private ArrayList<Fragment> getFragmentListData(){
        ArrayList<Fragment> arrayList=new ArrayList<>();
        arrayList.add(MyCourseHaveOpenFragment.newInstance("",""));
        arrayList.add(MyCourseNotOpenFragment.newInstance("",""));
        return arrayList;
    }

    /**
     * MODE_FIXED with GRAVITY_FILL gives each of the two tabs half the bar width; the indicator
     * and selected text use the theme color, unselected text black.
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
                LearnNoteBookActivity.this.finish();
            }
        });

        findViewById(R.id.free_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit Intent built from this activity is started from it, so the search
                // page opens above this screen in the same task and back returns here.
                Intent intent=new Intent(LearnNoteBookActivity.this,SearchPageActivity.class);
                LearnNoteBookActivity.this.startActivity(intent);
            }
        });
    }
}
