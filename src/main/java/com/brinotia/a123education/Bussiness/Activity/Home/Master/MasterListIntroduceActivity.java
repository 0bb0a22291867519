/*
 * Hosts a two-page teacher list: a ViewPager holds two fragments, and a TabLayout above it shows
 * one title per page. initWidget wires the header buttons, builds the matching title and fragment
 * lists, hands them to MyTabAdapter and then links the tabs to the pager. The search button opens
 * SearchPageActivity, and the back button closes the screen.
 */
package com.brinotia.a123education.Bussiness.Activity.Home.Master;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Fragement.StartTeacher.TeacherJiehuoFragment;
import com.brinotia.a123education.Bussiness.Fragement.StartTeacher.TeacherShouYeFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class MasterListIntroduceActivity extends BasicActivity {

    /**
     * The extra key under which both detail activities read a teacher id. It is public and static
     * so every caller uses the same name.
     */
    public static String INTENT_TEACHER="TEACHER";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_list_introduce);
        initWidget();
    }

    public void initWidget() {
        initTitle();
        TabLayout orderTabLayout= (TabLayout) findViewById(R.id.teacher_tablayout);
        final ViewPager viewPager= (ViewPager) findViewById(R.id.teacher_viewPager);
       // The fragment list and the title list are matched by position, so the first title labels
       // the first fragment. Adding a page means adding to both lists in the same order.
       ArrayList<Fragment> fragmentArrayList= this.getFragmentListData();
        ArrayList<String> titleList=this.getTitleListData();

        final MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),fragmentArrayList,titleList);
        viewPager.setAdapter(myTabAdapter);
        // Styling is applied before setupWithViewPager. setupWithViewPager comes after setAdapter
        // so that the tabs are created from the pager's adapter.
        configTabLayout(orderTabLayout);
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitleListData() {
        ArrayList<String> Tablist=new ArrayList<>();
        Tablist.add("名师授业");
        Tablist.add("专家解惑");
        return Tablist;
    }

    private ArrayList<Fragment> getFragmentListData() {
        ArrayList<Fragment> arrayList=new ArrayList<>();
        arrayList.add(TeacherShouYeFragment.newInstance("", ""));//名师授业
        arrayList.add(TeacherJiehuoFragment.newInstance("", ""));//专家解惑
        return arrayList;
    }

    private void configTabLayout(TabLayout orderTabLayout){
        // Fixed mode with fill gravity splits the bar width evenly, so with two titles each tab
        // takes half.
        orderTabLayout.setTabMode(TabLayout.MODE_FIXED);
        orderTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        orderTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_theme_color));
        // The first colour is for unselected tab text and the second for the selected tab, which
        // matches the indicator colour.
        orderTabLayout.setTabTextColors(getResources().getColor(R.color.text_black),
                getResources().getColor(R.color.app_theme_color));
    }
    private void initTitle() {
         findViewById(R.id.teacher_back).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });
        findViewById(R.id.teacher_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent=new Intent(MasterListIntroduceActivity.this, SearchPageActivity.class);
                startActivity(searchIntent);
            }
        });
    }
}
