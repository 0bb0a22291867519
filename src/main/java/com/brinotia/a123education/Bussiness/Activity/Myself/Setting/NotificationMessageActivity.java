/*
 * Builds a tabbed message screen: a ViewPager shows the order, friend and system message
 * fragments, with a TabLayout above it as the switcher. Two parallel three-entry lists, one of
 * fragments and one of tab titles, are handed to MyTabAdapter. The tabs are styled and then linked
 * to the pager. A back control in the title closes the screen. No ButterKnife binding is used, so
 * every view is found with findViewById after setContentView.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself.Setting;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Fragement.myXiaoXi.MyFriendMsgFragment;
import com.brinotia.a123education.Bussiness.Fragement.myXiaoXi.MyOrderMsgFragment;
import com.brinotia.a123education.Bussiness.Fragement.myXiaoXi.MySystemMsgFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class NotificationMessageActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_message);
        // Both init steps look views up in the layout, so they must run after setContentView.
        initTitle();
        initWidget();
    }

    private void initWidget() {
        TabLayout orderTabLayout = (TabLayout) findViewById(R.id.my_xiaoxi_tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.my_xiaoxi_viewPager);
        // The fragment list and the title list are built in the same order (order, friend,
        // system), so their entries correspond position by position.
        ArrayList<Fragment> listData = getFragmentListData();
        ArrayList<String> titleListData = getTitleListData();
        MyTabAdapter myTabAdapter = new MyTabAdapter(getSupportFragmentManager(),
                listData, titleListData);
        viewPager.setAdapter(myTabAdapter);
        configTabLayout(orderTabLayout);
        // setupWithViewPager creates the tabs from the pager's adapter and keeps the selected tab
        // and the current page in step in both directions.
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitleListData() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("订单消息");
        arrayList.add("好友消息");
        arrayList.add("系统消息");
        return arrayList;
    }

    private ArrayList<Fragment> getFragmentListData() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        arrayList.add(MyOrderMsgFragment.newInstance("", ""));
        arrayList.add(MyFriendMsgFragment.newInstance("", ""));
        arrayList.add(MySystemMsgFragment.newInstance("", ""));
        return arrayList;
    }

    private void configTabLayout(TabLayout orderTabLayout) {
        // Fixed mode with fill gravity divides the full width equally among the three tabs,
        // without scrolling.
        orderTabLayout.setTabMode(TabLayout.MODE_FIXED);
        orderTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        orderTabLayout.setSelectedTabIndicatorColor(getResources().
                getColor(R.color.app_theme_color));
        // The first color is for unselected tab text and the second for the selected tab, matching
        // the theme-colored indicator set above.
        orderTabLayout.setTabTextColors(getResources().getColor(R.color.text_black),
                getResources().getColor(R.color.app_theme_color));
    }

    private void initTitle() {
        // Despite its id, this view acts as the title's back control and only closes the screen.
        findViewById(R.id.myself_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
