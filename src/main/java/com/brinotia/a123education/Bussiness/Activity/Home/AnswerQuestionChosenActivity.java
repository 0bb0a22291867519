/*
 * Shows a screen with three swipeable question-list pages under a tab strip, plus a title bar with
 * back, ask and options buttons. onCreate inflates the layout and then wires the title buttons
 * before building the pager. initVp builds a fragment list and a title list in matching order,
 * hands both to MyTabAdapter, and links the TabLayout to the ViewPager. The options button opens
 * an AlterPopWindow and dims the activity window until that popup is dismissed.
 */
package com.brinotia.a123education.Bussiness.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.TiChuWenTiActivity;
import com.brinotia.a123education.Bussiness.Fragement.dayi.AllTiwenFragmen;
import com.brinotia.a123education.Bussiness.Fragement.dayi.DaYiJingHuaFragmen;
import com.brinotia.a123education.Bussiness.Fragement.dayi.MyTiwenFragmen;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.MyTabAdapter;
import com.brinotia.a123education.UnBussiness.CustomView.pop.AlterPopWindow;

import java.util.ArrayList;

public class AnswerQuestionChosenActivity extends BasicActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_chosen);
        initWidget();
    }

    private void initWidget() {
        initTitle();
        initVp();
    }

    /**
     * The adapter must be set on the pager before setupWithViewPager runs, because TabLayout
     * builds its tabs from the pager's adapter at that call.
     */
    private void initVp() {
        TabLayout collectionTabLayout = (TabLayout) findViewById(R.id.my_dayi_tablayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.my_dayi_viewPager);
        // The fragment list and the title list are passed side by side, so entry i of one lines up
        // with entry i of the other.
        ArrayList<Fragment> arrayList = getFragmentListData();
        ArrayList<String> stringArrayList = getTitleListData();
        MyTabAdapter myTabAdapter =  new MyTabAdapter(getSupportFragmentManager(),arrayList,stringArrayList);
        viewPager.setAdapter(myTabAdapter);
        // Tab gravity and colours are set before the tabs are linked to the pager.
        configTabLayout(collectionTabLayout);
        collectionTabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Holds three titles in the same order as the fragments from getFragmentListData. Reordering
     * one list without the other would put titles over the wrong pages.
     */
    private ArrayList<String> getTitleListData(){
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add("全部提问");
        stringArrayList.add("我的提问");
        stringArrayList.add("答疑精华");
        return stringArrayList;
    }

    /**
     * Each call creates new fragment instances, one per tab, in tab order.
     */
    private ArrayList<Fragment> getFragmentListData(){
        ArrayList<Fragment> arrayList = new ArrayList<>();
        arrayList.add(AllTiwenFragmen.newInstance());
        arrayList.add(MyTiwenFragmen.newInstance());
        arrayList.add(DaYiJingHuaFragmen.newInstance());
        return arrayList;
    }


    /**
     * Unselected tab text uses text_black, and the selected tab text and the indicator both use
     * app_theme_color.
     */
    private void configTabLayout(TabLayout tabLayout) {
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_theme_color));
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black),getResources().getColor(R.color.app_theme_color));
    }

    private void initTitle(){
        findViewById(R.id.dayijingxuan_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.dayi_tiwen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TiChuWenTiActivity on top of this screen without finishing this one, so
                // back returns here.
                Intent intent = new Intent(AnswerQuestionChosenActivity.this,TiChuWenTiActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.dayi_alter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click, so no popup state carries over between
                // opens.
                AlterPopWindow alterPopWindow = new AlterPopWindow(AnswerQuestionChosenActivity.this);
                // The popup is anchored to the window of dayi_container_layout, pinned to the
                // right edge and vertically centred with no offset.
                alterPopWindow.showAtLocation((View) findViewById(R.id.dayi_container_layout), Gravity.RIGHT | Gravity.CENTER_VERTICAL,0,0);
                // dim the background while the popup is shown
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Setting the window alpha to 0.5 makes the whole activity half-transparent behind
                // the popup.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                alterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        // Restores full opacity once the popup closes; without this listener the
                        // screen would stay dimmed.
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);

                    }
                });

            }
        });
    }

}
