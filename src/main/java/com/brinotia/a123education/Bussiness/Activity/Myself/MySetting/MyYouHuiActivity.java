/*
 * Builds a two-tab screen where a TabLayout drives a ViewPager of two fragments, with a title back
 * control that closes it. initWidget first wires the back control. It then pairs the fragment list
 * with the title list by index in MyTabAdapter and installs that adapter on the pager. Finally it
 * styles the tabs and links them to the pager.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.MySetting;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Fragement.MyYouHui.MyYouHuiDaiFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyYouHui.MyYouHuiYouFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class MyYouHuiActivity extends BasicPersonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_you_hui);

        initWidget();
    }

    private void initWidget() {
        initTitle();

        TabLayout orderTabLayout = (TabLayout) findViewById(R.id.my_youhui_tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.my_youhui_viewPager);
        // The fragment and title lists are matched by position, so both must have the same length
        // and order. Index 0 pairs MyYouHuiDaiFragment with the first title, and index 1 pairs
        // MyYouHuiYouFragment with the second.
        ArrayList<Fragment> fragmentList = getFragmentListData();
        ArrayList<String> titleList = getTitleListData();
        MyTabAdapter adapter = new MyTabAdapter(getSupportFragmentManager(), fragmentList, titleList);
        // The adapter is installed before the tab link below, so setupWithViewPager finds the
        // titles to build tabs from straight away.
        viewPager.setAdapter(adapter);

        configTabLayout(orderTabLayout);
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitleListData() {
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("代金券");
        titleList.add("优惠券");
        return titleList;
    }

    private ArrayList<Fragment> getFragmentListData() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyYouHuiDaiFragment.newInstance("", ""));
        fragmentList.add(MyYouHuiYouFragment.newInstance("", ""));

        return fragmentList;
    }

    private void configTabLayout(TabLayout orderTabLayout) {
        // MODE_FIXED with GRAVITY_FILL spreads the two tabs at equal widths across the whole bar
        // instead of letting them scroll.
        orderTabLayout.setTabMode(TabLayout.MODE_FIXED);
        orderTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        orderTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_theme_color));
        // The first color is for unselected tab text and the second is for the selected tab, which
        // matches the indicator color.
        orderTabLayout.setTabTextColors(getResources().getColor(R.color.text_black), getResources().getColor(R.color.app_theme_color));

    }

    private void initTitle() {
        findViewById(R.id.youhui_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
