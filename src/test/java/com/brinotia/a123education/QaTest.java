/*
 * Drives the question-and-answer, teacher, article-list and app-download screens under
 * Robolectric, checking the texts they show, the screens they start and the toasts they raise.
 * setUp calls TestSupport.server before every test, and each test then opens a screen with
 * TestSupport.open and works on its views and list adapters. Starts are read from the next Intent
 * recorded by the activity's shadow. Pager screens are read through page, which selects an item
 * and idles the main looper before looking up that page's list. Results that come back from the
 * server are awaited before any assertion.
 */
package com.brinotia.a123education;

import static com.brinotia.a123education.TestSupport.await;
import static com.brinotia.a123education.TestSupport.open;
import static com.brinotia.a123education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.Course.AddAnswerActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.CourseDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.TiChuWenTiActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.ZuiJiaTiWenActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.AnswerQuestionChosenActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.AnswerQuestionDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.AppDownloadActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.ExamConditionActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.FinancialNewsActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.SearchPageActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.ZhongWeiActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterHomePageActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.MasterListIntroduceActivity;
import com.brinotia.a123education.Bussiness.Activity.Home.Master.TeacherHomePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Q&A, teachers and article screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    /**
     * Runs before every test. Tests that need a signed-in user call TestSupport.login themselves,
     * and askQuestion_missingFieldAndRefusal depends on not doing so.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Builds the launch Intent for a teacher or master page, putting the id under the same
     * INTENT_TEACHER key that the teacher list's own Intents are checked for.
     */
    private static Intent teacher(String id) {
        return new Intent().putExtra(MasterListIntroduceActivity.INTENT_TEACHER, id);
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so a second call looks at the
     * following start, and null means nothing was started.
     */
    private static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Works on any root, so it can read both an activity's decor view and a row built directly by
     * an adapter's getView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Joins every tab's text in the Arrays.toString form, for example "[a, b]", so a whole tab row
     * is compared in one assertEquals.
     */
    private static String titles(Activity a, int tabLayout) {
        TabLayout tabs = (TabLayout) a.findViewById(tabLayout);
        String[] r = new String[tabs.getTabCount()];
        for (int i = 0; i < r.length; i++) {
            r[i] = tabs.getTabAt(i).getText().toString();
        }
        return Arrays.toString(r);
    }

    /** The list on page i of the pager (its pages are support fragments). */
    private static ListView page(Activity a, int pager, int i, int listId) {
        ViewPager vp = (ViewPager) a.findViewById(pager);
        // The looper is idled after selecting so that pending fragment transactions run before the
        // page's view is read.
        vp.setCurrentItem(i);
        ShadowLooper.idleMainLooper();
        // The lookup gives a list only if getItem hands back the fragment instance the pager
        // attached, because a fragment that was never attached has no view.
        return (ListView) ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView().findViewById(listId);
    }

    /**
     * The three tabs start with empty lists, and the ask button starts TiChuWenTiActivity. The
     * filter popup dims the window to alpha 0.5 while shown and restores 1 when closed.
     */
    @Test
    public void answerChosen_tabsAskButtonAndFilterPopup() {
        AnswerQuestionChosenActivity a = open(AnswerQuestionChosenActivity.class);
        assertEquals("[全部提问, 我的提问, 答疑精华]", titles(a, R.id.my_dayi_tablayout));
        for (int i = 0; i < 3; i++) {
            assertEquals(0, page(a, R.id.my_dayi_viewPager, i, R.id.dayi_listview).getAdapter().getCount());
        }
        a.findViewById(R.id.dayi_tiwen).performClick();
        assertEquals(TiChuWenTiActivity.class.getName(), started(a));
        // One open-and-close cycle runs for each close button, so the popup has to hide and the
        // alpha has to reset whichever button closes it. The second pass also shows the popup
        // reopens.
        for (int close : new int[]{R.id.alter_cancel_tv, R.id.alter_ensure_tv}) {
            a.findViewById(R.id.dayi_alter_btn).performClick();
            PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            // A delta of 0f makes the alpha comparison exact.
            assertEquals(0.5f, a.getWindow().getAttributes().alpha, 0f);
            pop.getContentView().findViewById(close).performClick();
            assertFalse(pop.isShowing());
            assertEquals(1f, a.getWindow().getAttributes().alpha, 0f);
        }
    }

    /**
     * Logged in, asks a question of the second spinner type, waits for the success toast, and then
     * checks which question pages list the new title.
     */
    @Test
    public void askQuestion_submitsClosesAndIsListedUnderMyQuestionsOnly() {
        TestSupport.login();
        TiChuWenTiActivity a = open(TiChuWenTiActivity.class);
        ((Spinner) a.findViewById(R.id.type_sn)).setSelection(1);
        // The spinner reports its selection through the main looper, so the looper is idled before
        // the activity's type field is read by reflection.
        ShadowLooper.idleMainLooper();
        assertEquals("moni", ReflectionHelpers.getField(a, "type"));
        assertTrue(ReflectionHelpers.<String>getField(a, "url").startsWith("https://")); // the token rides in the URL
        type(a, R.id.question_id_ed, "12");
        type(a, R.id.question_title_ed, "增值税");
        type(a, R.id.question_content_ed, "小规模纳税人如何计税？");
        a.findViewById(R.id.publish_question_btn).performClick();
        // The post finishes asynchronously, so the toast is awaited, and the activity is expected
        // to be finishing only after that.
        await(() -> "提问成功".equals(toast()));
        assertTrue(a.isFinishing());
        AnswerQuestionChosenActivity q = open(AnswerQuestionChosenActivity.class);
        // Page 1 (my questions) ends with the new title after its two earlier entries. Page 2
        // keeps its own two entries, one shared with page 1, and does not get the new title.
        assertEquals(Arrays.asList("一般纳税人如何认定？", "财务管理目标有哪些？", "增值税"),
                CourseTest.rows(page(q, R.id.my_dayi_viewPager, 1, R.id.dayi_listview), R.id.dayi_title_tv));
        assertEquals(Arrays.asList("专项附加扣除有哪些？", "一般纳税人如何认定？"),
                CourseTest.rows(page(q, R.id.my_dayi_viewPager, 2, R.id.dayi_listview), R.id.dayi_title_tv));
    }

    /**
     * The first click leaves the content field empty and only gets the validation toast. Once
     * content is typed, the second click passes validation, and the reply's message is shown with
     * the screen left open.
     */
    @Test
    public void askQuestion_missingFieldAndRefusal() {
        TiChuWenTiActivity a = open(TiChuWenTiActivity.class);
        type(a, R.id.question_id_ed, "12");
        type(a, R.id.question_title_ed, "增值税");
        a.findViewById(R.id.publish_question_btn).performClick();
        assertEquals("请填写完整信息", toast());
        // logged out: the token in the URL is empty, the server answers non-1 with its info
        type(a, R.id.question_content_ed, "内容");
        ShadowLooper.idleMainLooper(); // the button's debounce
        a.findViewById(R.id.publish_question_btn).performClick();
        // Waits for any toast other than the validation one, because the refusal arrives later and
        // replaces it.
        await(() -> !"请填写完整信息".equals(toast()));
        assertEquals("请先登录", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void answerDetail_commentsFollowUpAndBlankPosts() {
        AnswerQuestionDetailActivity a = open(AnswerQuestionDetailActivity.class);
        assertEquals(6, ((ListView) a.findViewById(R.id.pinglun_listview)).getAdapter().getCount());
        a.findViewById(R.id.zhuijia_question_btn).performClick();
        assertEquals(ZuiJiaTiWenActivity.class.getName(), started(a));
        // both post to "" as written: the dialog opens, the failed request closes it
        Activity[] posts = {open(ZuiJiaTiWenActivity.class), open(AddAnswerActivity.class)};
        int[] buttons = {R.id.publish_question_btn, R.id.question_content_publish};
        for (int i = 0; i < 2; i++) {
            // Reset clears the recorded dialog, so the wait below sees only the dialog this click
            // opens and not the one from the previous pass.
            ShadowDialog.reset();
            posts[i].findViewById(buttons[i]).performClick();
            // A dialog that exists but is no longer showing proves it was both opened and
            // dismissed.
            await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /**
     * Row 0 of each tab opens its own kind of home page, teacher for the first tab and master for
     * the second, and passes teacher id "1" both times.
     */
    @Test
    public void teacherList_bothTabsOpenTheirPages() {
        MasterListIntroduceActivity a = open(MasterListIntroduceActivity.class);
        assertEquals("[名师授业, 专家解惑]", titles(a, R.id.teacher_tablayout));
        Class<?>[] targets = {TeacherHomePageActivity.class, MasterHomePageActivity.class};
        String[] names = {"王老师", "赵导师"};
        for (int i = 0; i < 2; i++) {
            final ListView lv = page(a, R.id.teacher_viewPager, i, R.id.teacher_listview);
            // Rows arrive asynchronously, so a non-zero count is awaited before row 0 is built.
            await(() -> lv.getAdapter().getCount() > 0);
            View row = lv.getAdapter().getView(0, null, lv);
            assertEquals(names[i], text(row, R.id.teacher_name));
            if (i == 1) {
                assertEquals("教授", text(row, R.id.zhicheng));
            }
            // performItemClick goes through the list's item click listener, and that listener is
            // what starts the home page checked below.
            shadowOf(lv).performItemClick(0);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra(MasterListIntroduceActivity.INTENT_TEACHER));
        }
        a.findViewById(R.id.teacher_search).performClick();
        assertEquals(SearchPageActivity.class.getName(), started(a));
    }

    /**
     * Teacher 2's page fills its header, a two-entry achievements list and a majors list whose
     * second row opens CourseDetailActivity. The collect checkbox then toggles on and off with a
     * toast each way.
     */
    @Test
    public void teacherPage_headerMajorsAndCollectToggle() {
        TestSupport.login();
        final TeacherHomePageActivity a = open(TeacherHomePageActivity.class, teacher("2"));
        // The name is awaited because the header is filled from the answer, so the intro and lists
        // are read only after it appears.
        await(() -> "李老师".equals(text(a.getWindow().getDecorView(), R.id.teacher_name_tv)));
        assertEquals("主讲财务与会计，注册会计师。", text(a.getWindow().getDecorView(), R.id.teacher_intro_tv));
        Adapter achieve = ((ListView) a.findViewById(R.id.teacher_achieve_listview)).getAdapter();
        assertEquals(2, achieve.getCount());
        assertEquals("编写财务与会计习题集", achieve.getItem(1));
        ListView majors = (ListView) a.findViewById(R.id.teacher_major_listview);
        assertEquals("财务与会计", text(majors.getAdapter().getView(1, null, majors), R.id.major_name));
        // The click goes to a freshly built row that is not in the list, so the course start has
        // to come from a listener set on the row while binding.
        majors.getAdapter().getView(1, null, majors).performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("13", course.getStringExtra("vid"));
        assertEquals("3", course.getStringExtra("id")); // the course whose outline holds lesson 13
        CheckBox collect = (CheckBox) a.findViewById(R.id.teacher_collection_img);
        // It starts unchecked, so the first click collects and the second cancels, and each toast
        // is awaited before the next click.
        assertFalse(collect.isChecked());
        collect.performClick();
        await(() -> "收藏成功".equals(toast()));
        collect.performClick();
        await(() -> "取消收藏成功".equals(toast()));
    }

    /**
     * As a guest, a second major with nothing to listen to starts no activity when clicked.
     */
    @Test
    public void teacherPage_guestSeesItAndAMajorWithoutListenOpensNothing() {
        final TeacherHomePageActivity a = open(TeacherHomePageActivity.class, teacher("3"));
        final ListView majors = (ListView) a.findViewById(R.id.teacher_major_listview);
        await(() -> majors.getAdapter().getCount() == 2);
        majors.getAdapter().getView(1, null, majors).performClick();
        assertNull(started(a));
        // nor does it when drawn on a recycled row of a major that opens a course
        final TeacherHomePageActivity b = open(TeacherHomePageActivity.class, teacher("2"));
        final ListView other = (ListView) b.findViewById(R.id.teacher_major_listview);
        await(() -> other.getAdapter().getCount() == 2);
        // Binds teacher 3's row 1 onto a view that teacher 2's list built for a major that does
        // open a course. The click must still start nothing, so binding has to replace whatever
        // handler the recycled view carried.
        majors.getAdapter().getView(1, other.getAdapter().getView(1, null, other), majors).performClick();
        // b is checked because the handler the recycled view arrived with belongs to b's list.
        assertNull(started(b));
    }

    /**
     * Master 2's page fills name, degree and intro from the answer and sets a drawable on the
     * round head image.
     */
    @Test
    public void masterPage_showsDegreeNameIntro() {
        final MasterHomePageActivity a = open(MasterHomePageActivity.class, teacher("2"));
        await(() -> "孙导师".equals(text(a.getWindow().getDecorView(), R.id.master_name_tv)));
        assertEquals("副教授", text(a.getWindow().getDecorView(), R.id.master_degree));
        assertEquals("长期从事财务会计教学与研究。", text(a.getWindow().getDecorView(), R.id.master_intro_tv));
        assertNotNull(((ImageView) a.findViewById(R.id.circle_headview)).getDrawable());
    }

    /**
     * Each of the three article screens lists two rows. The first row's title must match, and its
     * date must have the shape of four, two and two digits joined by dashes. All three share the
     * zhongwei_title_tv and zhongwei_time_tv row ids.
     */
    @Test
    public void articleLists_showTitleAndDate() {
        Class<?>[] screens = {ExamConditionActivity.class, FinancialNewsActivity.class, ZhongWeiActivity.class};
        int[] lists = {R.id.kaoshi_listview, R.id.caishui_listview, R.id.zhongwei_listview};
        String[] firsts = {"本年度考试报名时间公布", "增值税税率调整解读", "协会年度工作会议召开"};
        for (int i = 0; i < 3; i++) {
            // The cast is unchecked because the array holds Class<?>, but each entry is an
            // Activity subclass.
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) screens[i]);
            final ListView lv = (ListView) a.findViewById(lists[i]);
            // The adapter itself is awaited rather than a count, because it is null until the
            // screen sets it.
            await(() -> lv.getAdapter() != null);
            assertEquals(2, lv.getAdapter().getCount());
            View row = lv.getAdapter().getView(0, null, lv);
            assertEquals(firsts[i], text(row, R.id.zhongwei_title_tv));
            assertTrue(text(row, R.id.zhongwei_time_tv).matches("\\d{4}-\\d{2}-\\d{2}"));
        }
    }

    @Test
    public void appDownload_backCloses() {
        AppDownloadActivity a = open(AppDownloadActivity.class);
        a.findViewById(R.id.download_back).performClick();
        assertTrue(a.isFinishing());
    }
}
