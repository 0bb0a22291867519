/*
 * Presents five fragment pages under a scrollable tab bar, with a back button that closes the
 * screen. onCreate inflates the layout and runs initWidget, which wires the back button and places
 * CollectionCourse, CollectionKaoti, CollectionTeacher, CollectionArticle and CollectionBook
 * fragments in a MyTabAdapter on the ViewPager, alongside five titles in the same order. It then
 * styles the TabLayout and links the tab bar and the pager, so selecting a tab or swiping the
 * pager moves the other.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Fragement.MyColletion.CollectionArticleFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyColletion.CollectionBookFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyColletion.CollectionCourseFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyColletion.CollectionKaotiFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyColletion.CollectionTeacherFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class MyCollectionActivity extends BasicPersonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        TabLayout collectionTabLayout= (TabLayout) findViewById(R.id.my_collection_tablayout);
        ViewPager viewPager= (ViewPager) findViewById(R.id.my_collection_viewPager);
        // The two lists are kept in matching order: title 0 sits beside the course page and title
        // 4 beside the book page, so inserting a page means inserting into both at the same index.
        ArrayList<Fragment> arrayList= getFragmentListData();
        ArrayList<String> stringArrayList=getTitleListData();
        MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
        viewPager.setAdapter(myTabAdapter);
        // Styling before setupWithViewPager means the tabs it creates from the pager's adapter
        // already have the configured look; the adapter is set first so there are pages to build
        // tabs from.
        configTabLayout(collectionTabLayout);
        //关联ViewPager
        collectionTabLayout.setupWithViewPager(viewPager);
    }

    private void initTitle(){
        findViewById(R.id.collection_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  MyCollectionActivity.this.finish();
            }
        });
    }

    private ArrayList<String> getTitleListData(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("课程");
        stringArrayList.add("考题");
        stringArrayList.add("教师");
        stringArrayList.add("文章");
        stringArrayList.add("书籍");
        return stringArrayList;
    }

    private ArrayList<Fragment> getFragmentListData(){
        ArrayList<Fragment> arrayList=new ArrayList<>();
        arrayList.add(CollectionCourseFragment.newInstance("",""));
        arrayList.add(CollectionKaotiFragment.newInstance("",""));
        arrayList.add(CollectionTeacherFragment.newInstance("",""));
        arrayList.add(CollectionArticleFragment.newInstance("",""));
        arrayList.add(CollectionBookFragment.newInstance("",""));
        return arrayList;
    }

    /**
     * Unlike the other tab screens here, this bar is scrollable: the five titles keep their
     * natural width and the bar scrolls sideways rather than squeezing each tab into a fifth of
     * the width.
     */
    private void configTabLayout(TabLayout tabLayout){
        //设置对齐
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置稳定宽度对齐
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //设置指示器的颜色
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_theme_color));
        //设置选中嗲用颜色
        //第一个参数：正常颜色
        //第二个参数：选中的颜色
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black),getResources().getColor(R.color.app_theme_color));
    }
}
