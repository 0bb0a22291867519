/*
 * Shows a two-page tab screen with a back button and no search button. onCreate inflates the
 * layout and calls initWidget, which wires the back button and places the MyMessageFragment and
 * MyClassMateFragment pages in a MyTabAdapter on the ViewPager, with titles listed in the same
 * order. It then styles the TabLayout and links it to the pager.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Fragement.MyClassMate.MyClassMateFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyClassMate.MyMessageFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class MyClassMateActivity extends BasicPersonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_class_mate);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        TabLayout orderTabLayout= (TabLayout) findViewById(R.id.my_classmate_tablayout);
        ViewPager viewPager= (ViewPager) findViewById(R.id.my_classmate_viewPager);

        // The fragment list and the title list are kept in matching order, so a new page needs an
        // entry in each list at the same position.
        ArrayList<Fragment> arrayList=getFragmentListData();
        ArrayList<String> stringArrayList=getTitleListData();
        MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
        viewPager.setAdapter(myTabAdapter);
        // setupWithViewPager runs last so that the tabs are built from the adapter already
        // attached and carry the styling set just before.
        configTabLayout(orderTabLayout);
        //关联ViewPager
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private void initTitle(){
        // Tapping the back control only finishes this activity, returning to whatever screen
        // started it.
        findViewById(R.id.classmate_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyClassMateActivity.this.finish();
            }
        });
    }

    private ArrayList<String> getTitleListData(){
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("消息");
        stringArrayList.add("同学");
        return stringArrayList;
    }

    private ArrayList<Fragment> getFragmentListData(){
        ArrayList<Fragment> arrayList=new ArrayList<>();
        arrayList.add(MyMessageFragment.newInstance("",""));
        arrayList.add(MyClassMateFragment.newInstance("",""));
        return arrayList;
    }

    /**
     * Fixed, filled tabs share the bar width equally; the theme color marks the indicator and
     * selected text, and black marks the rest.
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
}
