/*
 * Home screen that lists the app's pages as rows. Tapping a row starts the matching activity,
 * except the first row, which lays the shopping cart fragment over the list. Three arrays describe
 * the rows by index: TITLES and INTROS give each row's text and PAGES its target. A back stack
 * listener hides the list while the cart is on the back stack and shows it again once the stack is
 * empty.
 */
package com.brinotia.a123education.Bussiness.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.AddAnswerActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.DailyPracticeActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.FreeCourseActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.TryListenCourseActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.AnswerQuestionChosenActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.AnswerQuestionDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.AppDownloadActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.ExamConditionActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.FinancialNewsActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterListIntroduceActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.ZhongWeiActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.AddGoodFriendActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.CourseKanWuActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.LearnNoteBookActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.RegisterActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyClassMateActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyCollectionActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyCourseActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyDownLoadActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyLearnNoteBookActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyOrderActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyInfoActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyJiFenActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyRenWuActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyYouHuiActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyShareActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyStudyActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Setting.ChangeDeviceActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Setting.HelpInfoActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Setting.NotificationMessageActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.BookPurchaseActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.OrderDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.OrderEvaluateActivity;
import com.brinotia.a123education.Bussiness.Fragement.HomeFragment.ShopCarFragment;
import com.brinotia.a123education.R;
import com.brinotia.a123education.UnBussiness.Adapter.HomeListViewAdapter;
import com.brinotia.a123education.UnBussiness.Model.HomeItem;

import java.util.ArrayList;

/**
 * 启动页：首页列表，第一行打开购物车，其余各行打开对应页面
 */
public class MainActivity extends BasicActivity {

    // 各行的标题和说明；PAGES中第一行（购物车）为null
    private static final String[] TITLES = {"购物车", "添加回答", "每日一练", "免费课程", "试听课程", "答疑精选", "答疑详情",
            "APP下载", "考试信息", "财税新闻", "名师风采", "行业动态", "添加好友", "课程纠错", "学习笔记", "注册", "我的同学",
            "我的收藏", "我的课程", "我的下载", "我的听课笔记", "我的订单", "我的信息", "我的积分", "我的任务", "我的优惠券",
            "我的分享", "我的学习", "更换设备", "帮助信息", "消息通知", "教材购买", "订单详情", "订单评价"};
    /**
     * Subtitle for the row with the same index in TITLES. The loop indexes it with every TITLES
     * index, so it needs at least as many entries; both hold 34 here.
     */
    private static final String[] INTROS = {"已选商品，结算与删除", "写下回答并发布", "每日练习题", "免费公开课与搜索", "课程试听",
            "全部提问、我的提问、答疑精华", "问题、点赞与评论", "下载客户端", "考试资讯文章", "税务新闻文章", "名师授业、专家解惑",
            "行业动态文章", "添加同学为好友", "全部纠错、我的纠错", "按科目的课程笔记", "手机号注册新账号", "消息与同学",
            "收藏的课程、考题、教师、文章、书籍", "已开通与未开通的课程", "下载的课程", "听课笔记的编辑与删除", "全部、待付款、待收货、已完成",
            "个人信息、账户、发票", "积分明细与积分抽奖", "签到与完善个人信息", "代金券与优惠券", "技巧与考题", "学习记录与练习记录",
            "在新手机上登录", "使用帮助", "订单、好友、系统消息", "教材分类与详情", "订单商品与操作", "评价订单商品"};
    /**
     * Indexed by list position, so its order and length must match TITLES. Entry 0 is null and
     * marks the cart row; tapping position 1, for example, starts AddAnswerActivity.
     */
    private static final Class<?>[] PAGES = {null, AddAnswerActivity.class, DailyPracticeActivity.class,
            FreeCourseActivity.class, TryListenCourseActivity.class, AnswerQuestionChosenActivity.class,
            AnswerQuestionDetailActivity.class, AppDownloadActivity.class, ExamConditionActivity.class,
            FinancialNewsActivity.class, MasterListIntroduceActivity.class, ZhongWeiActivity.class,
            AddGoodFriendActivity.class, CourseKanWuActivity.class, LearnNoteBookActivity.class, RegisterActivity.class,
            MyClassMateActivity.class, MyCollectionActivity.class, MyCourseActivity.class, MyDownLoadActivity.class,
            MyLearnNoteBookActivity.class, MyOrderActivity.class, MyInfoActivity.class, MyJiFenActivity.class,
            MyRenWuActivity.class, MyYouHuiActivity.class, MyShareActivity.class, MyStudyActivity.class,
            ChangeDeviceActivity.class, HelpInfoActivity.class, NotificationMessageActivity.class,
            BookPurchaseActivity.class, OrderDetailActivity.class, OrderEvaluateActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // final so the click and back stack listeners below can reach it.
        final ListView homeListView = (ListView) findViewById(R.id.home_listview);
        ArrayList<HomeItem> homeItems = new ArrayList<>();
        // One HomeItem per title in array order, all with the same background color resource, so
        // row i shows TITLES[i] and INTROS[i].
        for (int i = 0; i < TITLES.length; i++) {
            homeItems.add(new HomeItem(R.color.home_item_bg, TITLES[i], INTROS[i]));
        }
        homeListView.setAdapter(new HomeListViewAdapter(this, homeItems));
        homeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null entry is the only case that goes to the cart; any other class is started
                // by a plain intent with no extras.
                if (PAGES[position] != null) {
                    startActivity(new Intent(MainActivity.this, PAGES[position]));
                } else {
                    //购物车显示在列表之上，返回键回到列表
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.main_container, ShopCarFragment.newInstance("", "")).addToBackStack(null).commit();
                }
            }
        });
        // Called after each change to the back stack, whether a commit adds an entry or back pops
        // one.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Tapping the cart row adds one entry, the count becomes 1 and the list is set to
                // GONE so the cart in main_container is what shows. Back pops it, the count
                // returns to 0 and the list is visible again.
                homeListView.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
