/*
 * Robolectric tests that drive the course screens and check what they show, which screens they
 * start and which toasts they raise. Each test builds an activity, reads list rows by inflating
 * adapter views, and clicks views. The static helpers text, rows and started read row texts and
 * started intents, and LauncherTest has its own copy of text. setUp calls TestSupport.server
 * before every test. Some tests call TestSupport.login midway, so the logged-out path runs first
 * and the logged-in path after it on the same screen.
 */
package com.brinotia.a123education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Course.CourseDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.CourseSelectionCenterActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.DailyPracticeActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.FreeCourseActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.TryListenCourseActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.Login.LoginActivity;
import com.brinotia.a123education.Bussiness.Activity.Shopping.EnsureOrderActivity;
import com.brinotia.a123education.UnBussiness.CustomView.FlowLayout;
import com.brinotia.a123education.UnBussiness.db.SQLiteUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Course selection, free courses, course detail, try-listen, daily practice and search. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * Runs before each test, so every test starts from whatever TestSupport.server sets up, not
     * from state left by an earlier test.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Casts the found view to TextView, so an id that names another view type fails with a
     * ClassCastException rather than returning text.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of view id in every row of a list, once the list has rows. */
    static List<String> rows(final ListView list, int id) {
        // The condition checks for a null adapter before asking for its count, so it can be
        // evaluated safely while the list is still loading.
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListAdapter a = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh row for each position,
            // so reading works whether or not the list has been laid out on screen.
            texts.add(text(a.getView(i, null, list), id));
        }
        return texts;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a second call for the
     * same click sees the next start or null and throws here.
     */
    static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Builds a fresh child view and clicks its check box; the test then relies on the click
     * listener changing the screen's selection, not on this detached view.
     */
    private void tick(ExpandableListView list, int group, int child) {
        list.getExpandableListAdapter().getChildView(group, child, false, null, list)
                .findViewById(R.id.course_child_check).performClick();
    }

    /**
     * Clears recorded toasts first, so a toast with the same text left by an earlier click cannot
     * satisfy the wait.
     */
    private void click(Activity a, int id, String toast) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        TestSupport.await(() -> toast.equals(TestSupport.toast()));
    }

    @Test
    public void selectionCentreTicksAddsToCartAndBuysAfterTheLoginDetour() {
        ActivityController<CourseSelectionCenterActivity> c = Robolectric.buildActivity(CourseSelectionCenterActivity.class).setup();
        Activity a = c.get();
        final ExpandableListView list = (ExpandableListView) a.findViewById(R.id.choice_course_expandlistview);
        // The wait is for exactly five groups, so group 4 used below is the last one.
        TestSupport.await(() -> list.getExpandableListAdapter().getGroupCount() == 5);
        ExpandableListAdapter ad = list.getExpandableListAdapter();
        assertEquals("涉税服务相关法律", text(ad.getGroupView(4, false, null, list), R.id.expand_parent_name));
        assertEquals("税法一 精讲班", text(ad.getChildView(0, 0, false, null, list), R.id.course_child_name));
        // With nothing ticked, both buy now and add to cart answer with the same prompt toast.
        click(a, R.id.lijigoumai, "请选择课程");
        click(a, R.id.add_to_shopcar_btn, "请选择课程");
        tick(list, 0, 0);
        tick(list, 4, 1);
        // Two ticks, in group 0 and group 4, give a count of 2. The label is read from the decor
        // view because it sits outside the list.
        assertEquals("已选课程数量(2)", text(a.getWindow().getDecorView(), R.id.have_select_course_tv));
        // logged out: the cart refuses the empty token, buy now detours to login
        click(a, R.id.add_to_shopcar_btn, "添加购物车失败");
        a.findViewById(R.id.lijigoumai).performClick();
        assertEquals(LoginActivity.class.getName(), started(a));
        // Stopping, logging in and then restarting the activity walks it through the path back
        // from the login screen, with the login now in place.
        c.pause().stop();
        TestSupport.login();
        c.restart().resume();
        click(a, R.id.add_to_shopcar_btn, "添加购物车成功");
        click(a, R.id.lijigoumai, "立即购买成功");
        // The intent is kept so the order screen below can be built from exactly the extras the
        // purchase passed.
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(EnsureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // After destroy the activity is no longer an EventBus subscriber.
        assertFalse(EventBus.getDefault().isRegistered(a));
        // the order screen lists the courses bought, and the pay screen names them
        a = Robolectric.buildActivity(EnsureOrderActivity.class, order).setup().get();
        ListView goods = (ListView) a.findViewById(R.id.ensure_order_goods_listview);
        assertEquals(Arrays.asList("税法一 精讲班", "涉税服务相关法律 串讲班"), rows(goods, R.id.goods_name_tv));
        assertEquals(Arrays.asList("￥ 680.00", "￥ 199.90"), rows(goods, R.id.goods_price_tv));
        a.findViewById(R.id.submit_order).performClick();
        Activity ensure = a;
        TestSupport.await(() -> shadowOf(ensure).peekNextStartedActivity() != null);
        // The goodsName extra joins the course names with a comma, in the same order as the goods
        // list rows.
        assertEquals("税法一 精讲班,涉税服务相关法律 串讲班", shadowOf(a).getNextStartedActivity().getStringExtra("goodsName"));
    }

    @Test
    public void freeCourseRowOpensTheDetailWhenLoggedInAndLoginOtherwise() {
        Activity a = Robolectric.buildActivity(FreeCourseActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.freeCourseListView);
        assertEquals("税法一 免费公开课", rows(list, R.id.free_course_tv).get(0));
        // Logged out, a row click goes to login. After login a newly built row is clicked, so it
        // picks up the new login state.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(LoginActivity.class.getName(), started(a));
        TestSupport.login();
        list.getAdapter().getView(0, null, list).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries both the course id and a separate vid.
        assertEquals(Arrays.asList("1", "11"), Arrays.asList(detail.getStringExtra("id"), detail.getStringExtra("vid")));
        // the detail screen lists the outline of cover/id/{id}: sections with their lessons
        Activity d = Robolectric.buildActivity(CourseDetailActivity.class, detail).setup().get();
        ListView outline = (ListView) d.findViewById(R.id.course_content_lv);
        assertEquals("第一讲", rows(outline, R.id.course_content_first).get(0));
        // Each outline row holds its own nested ListView of lessons, reached through the row built
        // by the outer adapter.
        ListView lessons = (ListView) outline.getAdapter().getView(0, null, outline).findViewById(R.id.course_content_child_lv);
        assertEquals("税法体系概览", text(lessons.getAdapter().getView(0, null, lessons), R.id.mycourse_detail_tv));
        d.findViewById(R.id.course_detail_back).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void tryListenToastsAndDailyPracticeCentresTheTappedPage() {
        // The try-listen screen toasts the listen extra straight back.
        Robolectric.buildActivity(TryListenCourseActivity.class, new Intent().putExtra("listen", "11")).setup();
        assertEquals("11", TestSupport.toast());
        Activity a = Robolectric.buildActivity(DailyPracticeActivity.class).setup().get();
        ViewPager pager = (ViewPager) a.findViewById(R.id.mHorizontalViewPager);
        assertEquals(1, pager.getCurrentItem());
        // Pages are found by their label, because the pager's child order does not follow page
        // position.
        View current = page(pager, 1), side = page(pager, 2);
        // the current page is full size, the side pages shrink (SlidingBallPageTransformer mScale 0.8)
        assertEquals(1f, current.getScaleX(), 0.01f);
        assertEquals(0.8f, side.getScaleX(), 0.01f);
        // Tapping the page already shown leaves the pager where it is; tapping a side page moves
        // to it.
        current.performClick();
        assertEquals(1, pager.getCurrentItem());
        side.performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    /**
     * Page labels count from 1, so position 2 is the child labelled 每日一练3. Only attached children
     * are searched, and a page outside them fails with an AssertionError.
     */
    private View page(ViewGroup pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i)).getText().toString().equals("每日一练" + (position + 1))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void searchKeepsTheTenNewestBetweenOpenings() {
        // Clears the static sqLiteUtils field through reflection, so any SQLiteUtils object an
        // earlier test left there is dropped before the search screen opens.
        ReflectionHelpers.setStaticField(SQLiteUtils.class, "sqLiteUtils", null);
        Activity a = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        FlowLayout hot = (FlowLayout) a.findViewById(R.id.hotlabel);
        assertEquals(10, hot.getChildCount());
        assertEquals("税法0", ((TextView) hot.getChildAt(0)).getText().toString());
        // The search history starts empty.
        assertEquals(0, ((ListView) a.findViewById(R.id.recent_search_lv)).getAdapter().getCount());
        // Eleven searches are submitted through the send action. With ten kept, newest first, 增值税1
        // is the one pushed out.
        for (int i = 1; i <= 11; i++) {
            EditText box = (EditText) a.findViewById(R.id.edittext_search);
            box.setText("增值税" + i);
            box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        }
        // A second search screen is opened, so the history has to come from storage and not from
        // the first instance's adapter.
        a = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        ListView history = (ListView) a.findViewById(R.id.recent_search_lv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < history.getAdapter().getCount(); i++) {
            texts.add(history.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("增值税11", "增值税10", "增值税9", "增值税8", "增值税7", "增值税6", "增值税5",
                "增值税4", "增值税3", "增值税2"), texts);
        // Clicking history item 0, the newest entry, toasts its text.
        history.performItemClick(null, 0, 0);
        assertEquals("增值税11", TestSupport.toast());
    }
}
