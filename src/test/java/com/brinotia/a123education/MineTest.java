/*
 * Robolectric tests of the tabbed "my" screens, run logged in. open builds a screen, checks its
 * tab titles, steps through every tab and stores the activity and pager in fields. rows then reads
 * a tab's list from those fields, so it only works after open. The collection test collects a
 * teacher on the teacher page and checks the collection list before and after.
 */
package com.brinotia.a123education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterListIntroduceActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.TeacherHomePageActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.AddGoodFriendActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyClassMateActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyCollectionActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyDownLoadActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MySetting.MyYouHuiActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyShareActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Setting.NotificationMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The "my" tab screens: collection, coupons, messages, classmates, share, downloads. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    // 演示账号在 server-data.json 中已收藏：教师 1、书籍 201；教师 2 未收藏
    private static final List<String> TEACHERS = Arrays.asList("王老师");
    /**
     * Expected book collection rows for the demo account, compared in full, so order and count
     * both matter.
     */
    private static final List<String> BOOKS = Arrays.asList("税法一 辅导教材");
    /**
     * Teacher 2 and its name are used for the collect and uncollect round trip; FRIEND_MSG is
     * expected on two different screens.
     */
    private static final String TEACHER_ID = "2", TEACHER_NAME = "李老师", FRIEND_MSG = "学员小红请求添加您为好友";
    /**
     * Set by each call to open and read by rows and by tests that click on the screen, so a later
     * open replaces both fields.
     */
    private Activity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    /** Opens a tab screen, checks its titles and switches through every tab. */
    private void open(Class<? extends Activity> c, int tabId, int pagerId, String... titles) {
        activity = Robolectric.buildActivity(c).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(tabId);
        pager = (ViewPager) activity.findViewById(pagerId);
        assertEquals(titles.length, tabs.getTabCount());
        // Walking from the last tab to the first makes every select a real change away from the
        // starting tab 0, and leaves the pager on tab 0.
        for (int i = titles.length - 1; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Idling lets the tab selection reach the pager before its current item is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
    }

    /** Shows tab i and returns the texts of its list rows (view id per row), once loaded if it loads. */
    private List<String> rows(int i, int textId, boolean loads) {
        // Moving the pager and idling lets the tab's fragment create its view. The list is then
        // found through getItem(i).getView(), so that call must return the attached fragment.
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                .findViewById(R.id.list_page_listview);
        // Tabs expected to stay empty pass false, because a count above zero would never come.
        if (loads) {
            TestSupport.await(() -> list.getAdapter().getCount() > 0);
        }
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int r = 0; r < adapter.getCount(); r++) {
            texts.add(((TextView) adapter.getView(r, null, list).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void collectionShowsTheAccountsTeachersAndBooks() {
        open(MyCollectionActivity.class, R.id.my_collection_tablayout, R.id.my_collection_viewPager,
                "课程", "考题", "教师", "文章", "书籍");
        assertEquals(TEACHERS, rows(2, R.id.collection_teacher_name, true));
        assertEquals(BOOKS, rows(4, R.id.collection_book_name, true));
        // The text id 0 is never looked up, because the course tab has no rows.
        assertEquals(0, rows(0, 0, false).size());
    }

    @Test
    public void teacherCollectedOnTheTeacherPageAppearsAndGoes() {
        // Two passes in order, collect then cancel. Each pass opens a fresh teacher page and a
        // fresh collection screen, so the list reflects the server after that toast.
        for (String toast : new String[]{"收藏成功", "取消收藏成功"}) {
            Intent intent = new Intent().putExtra(MasterListIntroduceActivity.INTENT_TEACHER, TEACHER_ID);
            Activity teacher = Robolectric.buildActivity(TeacherHomePageActivity.class, intent).setup().get();
            teacher.findViewById(R.id.teacher_collection_img).performClick();
            TestSupport.await(() -> toast.equals(TestSupport.toast()));
            open(MyCollectionActivity.class, R.id.my_collection_tablayout, R.id.my_collection_viewPager,
                    "课程", "考题", "教师", "文章", "书籍");
            List<String> names = rows(2, R.id.collection_teacher_name, true);
            // The teacher's name must be listed after collecting and absent after cancelling.
            assertEquals(toast.equals("收藏成功"), names.contains(TEACHER_NAME));
        }
    }

    @Test
    public void couponsMessagesAndClassmatesListTheAccountsRows() {
        open(MyYouHuiActivity.class, R.id.my_youhui_tablayout, R.id.my_youhui_viewPager, "代金券", "优惠券");
        // Each coupon tab loads its own pair of amounts.
        assertEquals(Arrays.asList("￥10", "￥50"), rows(0, R.id.youhuiyuan_money, true));
        assertEquals(Arrays.asList("￥20", "￥150"), rows(1, R.id.youhuiyuan_money, true));
        // The title's left view finishes the coupon screen.
        activity.findViewById(R.id.youhui_title_left).performClick();
        assertTrue(activity.isFinishing());
        open(NotificationMessageActivity.class, R.id.my_xiaoxi_tablayout, R.id.my_xiaoxi_viewPager,
                "订单消息", "好友消息", "系统消息");
        assertEquals(Arrays.asList("您的订单201803200001等待付款", "您的订单201803100002已发货"), rows(0, R.id.msg_content_tv, true));
        assertEquals(Arrays.asList(FRIEND_MSG), rows(1, R.id.msg_content_tv, true));
        assertEquals(Arrays.asList("欢迎使用，新课程已上线"), rows(2, R.id.msg_content_tv, true));
        open(MyClassMateActivity.class, R.id.my_classmate_tablayout, R.id.my_classmate_viewPager, "消息", "同学");
        // The classmates message tab shows the same friend request as the friend message tab.
        assertEquals(Arrays.asList(FRIEND_MSG), rows(0, R.id.msg_content_tv, true));
        // The add-friend screen stays open after setup.
        assertFalse(Robolectric.buildActivity(AddGoodFriendActivity.class).setup().get().isFinishing());
    }

    @Test
    public void shareSearchesAndDownloadsGoesBack() {
        open(MyShareActivity.class, R.id.my_share_tablayout, R.id.my_share_viewPager, "技巧", "考题");
        // The search view on the share screen starts SearchPageActivity.
        activity.findViewById(R.id.free_search).performClick();
        assertEquals(SearchPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Activity download = Robolectric.buildActivity(MyDownLoadActivity.class).setup().get();
        download.findViewById(R.id.my_download_back).performClick();
        assertTrue(download.isFinishing());
    }
}
