/*
 * Robolectric tests of the logged-in user's course list, course outline and player, lecture notes,
 * errata and study records, all fed by StubServer. Before each test, setUp reloads the server's
 * seeded data and stores the demo token, so an edit or delete made in one test never shows in
 * another. Requests are answered off the main thread, so each test idles the main looper or polls
 * with TestSupport.await before it reads the views. The tab helper opens a tabbed screen, checks
 * its tab titles, switches the pager and returns the list on that page.
 */
package com.brinotia.a123education;

import static com.brinotia.a123education.CourseTest.rows;
import static com.brinotia.a123education.CourseTest.started;
import static com.brinotia.a123education.CourseTest.text;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.brinotia.a123education.Bussiness.Activity.Course.EditNoteBookActivity;
import com.brinotia.a123education.Bussiness.Activity.Course.MyCoursePlayDetailActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.CourseKanWuActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.LearnNoteBookActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyCourseActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyLearnNoteBookActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.MyStudyActivity;
import com.brinotia.a123education.Bussiness.Activity.Myself.course.MyCourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** My courses and their outline, lecture notes, errata and study records (logged in as the demo user). */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * Holds the screen opened last, by tab() or by a test. Each later open replaces it, so
     * shadowOf(activity) and started(activity) read intents started by that latest screen.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // server() reloads server-data.json and clears any failing fault, so every test starts
        // from the same notes, courses and corrections.
        TestSupport.server();
        // StubServer answers every AUTH call, such as get_course_list or note_edit, with status 0
        // and 请先登录 when no user matches the token. These screens therefore need a stored login.
        TestSupport.login();
    }

    /** Opens a tab screen, checks the titles and returns the list of tab i. */
    private ListView tab(Class<? extends Activity> c, int tabsId, int pagerId, int i, String... titles) {
        activity = Robolectric.buildActivity(c).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(tabsId);
        for (int t = 0; t < titles.length; t++) {
            assertEquals(titles[t], tabs.getTabAt(t).getText().toString());
        }
        ViewPager pager = (ViewPager) activity.findViewById(pagerId);
        pager.setCurrentItem(i);
        // Idling runs the fragment work posted by the page switch, which getView() below depends
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.list_page_listview);
    }

    @Test
    public void myCoursesListOpenedAndNotOpenedClassesThatOpenOutlineOrPlayer() {
        // Both screens list the same two courses and get the same checks. Only their tab titles
        // and view ids differ, and mine picks between them. Tab 1 is read before tab 0.
        for (Class<? extends Activity> c : Arrays.<Class<? extends Activity>>asList(MyCourseActivity.class, LearnNoteBookActivity.class)) {
            boolean mine = c == MyCourseActivity.class;
            String[] titles = mine ? new String[]{"已开通", "未开通"} : new String[]{"税务一", "税务二"};
            int tabs = mine ? R.id.tablayout : R.id.notebook_tablayout, pager = mine ? R.id.viewPager : R.id.notebook_viewPager;
            assertEquals(Arrays.asList("财务与会计(精品班)"), rows(tab(c, tabs, pager, 1, titles), R.id.myCourseTitle));
            ListView list = tab(c, tabs, pager, 0, titles);
            assertEquals(Arrays.asList("税法一(精品班)"), rows(list, R.id.myCourseTitle));
        }
        // With no titles, tab() skips the title check and reopens the course screen on its first
        // tab, replacing activity.
        ListView list = tab(MyCourseActivity.class, R.id.tablayout, R.id.viewPager, 0);
        rows(list, R.id.myCourseTitle);
        // Each course row holds its own list of classes. Row 0 is the 税法一(精品班) course checked
        // above, and its first two classes are tested.
        ListView classes = (ListView) list.getAdapter().getView(0, null, list).findViewById(R.id.myCourseContentListView);
        View first = classes.getAdapter().getView(0, null, classes), second = classes.getAdapter().getView(1, null, classes);
        assertEquals("税法一精讲班", text(first, R.id.className));
        first.findViewById(R.id.className).performClick();
        Intent outline = shadowOf(activity).getNextStartedActivity();
        // The row shows 税法一精讲班, but the outline it starts gets the title with a space, 税法一 精讲班,
        // and course id 301. These are the same extras the outline test builds by hand.
        assertEquals(Arrays.asList(MyCourseDetailActivity.class.getName(), "301", "税法一 精讲班"), Arrays.asList(
                outline.getComponent().getClassName(), outline.getStringExtra("id"), outline.getStringExtra("title")));
        first.findViewById(R.id.classPlay).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCoursePlayDetailActivity.class.getName(), play.getComponent().getClassName());
        // The player is built from the captured intent, so the check covers what that intent leads
        // to. For the first class the play title is 2.
        Activity player = Robolectric.buildActivity(MyCoursePlayDetailActivity.class, play).setup().get();
        assertEquals("2", text(player.getWindow().getDecorView(), R.id.play_title));
        // The second class's play button opens the outline instead of the player.
        second.findViewById(R.id.classPlay).performClick();
        assertEquals(MyCourseDetailActivity.class.getName(), started(activity));
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outlineShowsTheCourseWithTheUsersTokenAndALessonOpensThePlayer() {
        // The same id and title that the class click sends.
        Intent intent = new Intent().putExtra("id", "301").putExtra("title", "税法一 精讲班");
        activity = Robolectric.buildActivity(MyCourseDetailActivity.class, intent).setup().get();
        final ExpandableListView chapters = (ExpandableListView) activity.findViewById(R.id.expandable_listview);
        // The chapter adapter is set only after the course answer arrives off the main thread, so
        // the test polls until it exists.
        TestSupport.await(() -> chapters.getExpandableListAdapter() != null);
        View root = activity.getWindow().getDecorView();
        assertEquals(Arrays.asList("税法一 精讲班", "税法一", "系统讲解增值税、消费税等税种。"), Arrays.asList(text(root, R.id.mycourse_title),
                text(root, R.id.course_detail_title), text(root, R.id.course_detail_intro)));
        // Idling again lets the title be laid out. A width above zero shows it got space, which a
        // GONE view never does.
        ShadowLooper.idleMainLooper();
        assertTrue(root.findViewById(R.id.mycourse_title).getWidth() > 0); // the title is seen
        // Group 1's header text keeps its trailing double spaces, so the match is exact.
        assertEquals("第二章  增值税法  ", text(chapters.getExpandableListAdapter().getGroupView(1, false, null, chapters), R.id.expand_parent_name));
        chapters.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header, 1 its first lesson and 2 its
        // second. So this click opens 第二节 税法原则.
        chapters.performItemClick(null, 2, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(MyCoursePlayDetailActivity.class, play).setup().get();
        assertEquals("第二节 税法原则", text(player.getWindow().getDecorView(), R.id.play_title));
        player.findViewById(R.id.play_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void notesAreEditedAndDeletedOnce() {
        activity = Robolectric.buildActivity(MyLearnNoteBookActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.notebook_listview);
        assertEquals("税法一 精讲班", rows(list, R.id.notebook_class).get(0));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(Arrays.asList("第二章 增值税法", "第一节 纳税义务人"), Arrays.asList(text(row, R.id.notebook_zhang), text(row, R.id.notebook_jie)));
        row.findViewById(R.id.note_edit).performClick();
        Activity edit = Robolectric.buildActivity(EditNoteBookActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText box = (EditText) edit.findViewById(R.id.note_edit_content);
        assertEquals("增值税纳税义务人分为一般纳税人和小规模纳税人。", box.getText().toString());
        // Two spaces count as empty, so saving is refused with 内容不能为空.
        box.setText("  ");
        edit.findViewById(R.id.ensure_edit_xiugai_btn).performClick();
        assertEquals("内容不能为空", TestSupport.toast());
        box.setText("新笔记");
        StubServer.failing = "note_edit"; // a failed save is told and keeps the screen and the edit
        // StubServer answers 503 to any path holding note_edit, and the request queue turns a
        // non-2xx code into onFailed. So this save fails.
        edit.findViewById(R.id.ensure_edit_xiugai_btn).performClick();
        TestSupport.await(() -> "编辑失败！".equals(TestSupport.toast()));
        assertFalse(edit.isFinishing());
        StubServer.failing = null;
        // With the fault cleared, note_edit finds the note by id and stores the content, and the
        // edit screen then finishes.
        edit.findViewById(R.id.ensure_edit_xiugai_btn).performClick();
        TestSupport.await(edit::isFinishing);
        assertEquals("编辑成功！", TestSupport.toast());
        // A fresh list screen fetches the notes again, which shows the edit was kept on the
        // server. The first note now reads 新笔记 and the second is unchanged.
        activity = Robolectric.buildActivity(MyLearnNoteBookActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.notebook_listview);
        assertEquals(Arrays.asList("新笔记", "税法原则分为基本原则和适用原则。"), rows(list, R.id.notebook_content));
        row = list.getAdapter().getView(0, null, list);
        // note_del removes the note by its id, leaving one row.
        row.findViewById(R.id.note_delete).performClick();
        TestSupport.await(() -> "删除成功！".equals(TestSupport.toast()));
        assertEquals(1, list.getAdapter().getCount());
        // Clearing old toasts means the next wait reads only the toast from the second delete.
        ShadowToast.reset();
        // The same row view is clicked again, but the server no longer has its note. note_del
        // answers status -1 with 删除失败, and the list keeps its one row.
        row.findViewById(R.id.note_delete).performClick();
        TestSupport.await(() -> "删除失败！".equals(TestSupport.toast()));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void errataAndStudyRecordsListTheirTabs() {
        // get_allcorrect_list joins the shared corrections with every user's own. So the all tab
        // outnumbers this user's list, which is read next.
        List<String> all = rows(tab(CourseKanWuActivity.class, R.id.kanwu_tablayout, R.id.kanwu_viewPager, 0, "全部纠错", "我的纠错"), R.id.jiucuo_subject);
        // No titles are passed, so the screen is reopened on tab 1 without rechecking them.
        ListView mine = tab(CourseKanWuActivity.class, R.id.kanwu_tablayout, R.id.kanwu_viewPager, 1);
        TestSupport.await(() -> mine.getAdapter().getCount() > 0); // the list answers from another thread
        View row = mine.getAdapter().getView(0, null, mine);
        assertEquals(Arrays.asList("已更正", "税法一 第一章第二节", "已采纳", "5"), Arrays.asList(text(row, R.id.jiucuo_reply),
                text(row, R.id.jiucuo_addr), text(row, R.id.jiucuo_status_name), text(row, R.id.jiucuo_jifen)));
        assertTrue(all.size() > mine.getAdapter().getCount());
        ListView video = tab(MyStudyActivity.class, R.id.my_study_tablayout, R.id.my_study_viewPager, 0, "学习记录", "练习记录");
        assertEquals(Arrays.asList("已完成：100.00%", "已完成：35.00%"), rows(video, R.id.mystudy_video_complete_degree));
        assertEquals("第一节 税法概念", text(video.getAdapter().getView(0, null, video), R.id.mystudy_video_title));
        assertEquals(Arrays.asList("税法一 第一章 章节练习", "财务与会计 模拟考试一"),
                rows(tab(MyStudyActivity.class, R.id.my_study_tablayout, R.id.my_study_viewPager, 1), R.id.mystudy_text_name));
    }
}
