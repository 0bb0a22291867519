/*
 * Shows four order pages, the AllOrder, WaitPay, WaitReceivedOrder and CompletedOrder fragments,
 * under a fixed tab bar with a back button that closes the screen. onCreate inflates the layout
 * and calls initWidget, which wires the back button and builds fragment and title lists in
 * matching order for a MyTabAdapter on the ViewPager. It then styles the TabLayout and links it to
 * the pager.
 */
package com.brinotia.a123education.Bussiness.Activity.Myself;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicPersonActivity;
import com.brinotia.a123education.Bussiness.Fragement.MyOrder.AllOrderFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyOrder.CompletedOrderFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyOrder.WaitPayFragment;
import com.brinotia.a123education.Bussiness.Fragement.MyOrder.WaitReceivedOrderFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;

import java.util.ArrayList;

public class MyOrderActivity extends BasicPersonActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_order);
    initWidget();
  }

  private void initWidget() {
      initTitle();
      TabLayout orderTabLayout= (TabLayout) findViewById(R.id.my_order_tablayout);
      ViewPager viewPager= (ViewPager) findViewById(R.id.my_order_viewPager);

       // The four titles and four fragments are added in the same order, title i beside fragment
       // i; adding a page means one entry in each list at the same position.
       ArrayList<Fragment> arrayList=getFragmentListData();
       ArrayList<String> stringArrayList=getTitleListData();
       MyTabAdapter myTabAdapter=new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
       viewPager.setAdapter(myTabAdapter);
       // setupWithViewPager comes last: it creates the tabs from the adapter already on the pager,
       // after the styling is in place.
       configTabLayout(orderTabLayout);
       //关联ViewPager
        orderTabLayout.setupWithViewPager(viewPager);
    }

    private void initTitle(){
      findViewById(R.id.order_back).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              MyOrderActivity.this.finish();
          }
      });
    }

    private ArrayList<String> getTitleListData(){
      ArrayList<String> stringArrayList=new ArrayList<>();
      stringArrayList.add("全部订单");
      stringArrayList.add("待付款");
      stringArrayList.add("待收货");
      stringArrayList.add("已完成");
      return stringArrayList;
    }

    private ArrayList<Fragment> getFragmentListData(){
      ArrayList<Fragment> arrayList=new ArrayList<>();
      arrayList.add(AllOrderFragment.newInstance("",""));
      arrayList.add(WaitPayFragment.newInstance("",""));
      arrayList.add(WaitReceivedOrderFragment.newInstance("",""));
      arrayList.add(CompletedOrderFragment.newInstance("",""));
      return arrayList;
    }

    /**
     * Fixed mode with fill gravity divides the bar into four equal tabs, a quarter of the width
     * each; the indicator and selected text use the theme color, other text black.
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
