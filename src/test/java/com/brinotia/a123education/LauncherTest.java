/*
 * One Robolectric test of the start screen, logged in. The home list has a cart row at position 0
 * and one row per entry of SCREENS after it, and each row is printed. Clicking the cart row shows
 * ShopCarFragment and hides the list, and back restores it. Each later row must start its
 * activity, with no extras, in SCREENS order.
 */
package com.brinotia.a123education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotia.a123education.Bussiness.Activity.MainActivity;
import com.brinotia.a123education.Bussiness.Fragement.HomeFragment.ShopCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: the launcher lists the cart and every screen. Also the README's start command, which prints the rows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Gives the expected activity short names in the order of home rows 1 onward; row 0 is the
     * cart and is not listed.
     */
    private static final List<String> SCREENS = Arrays.asList("AddAnswerActivity", "DailyPracticeActivity",
            "FreeCourseActivity", "TryListenCourseActivity", "AnswerQuestionChosenActivity", "AnswerQuestionDetailActivity",
            "AppDownloadActivity", "ExamConditionActivity", "FinancialNewsActivity", "MasterListIntroduceActivity",
            "ZhongWeiActivity", "AddGoodFriendActivity", "CourseKanWuActivity", "LearnNoteBookActivity", "RegisterActivity",
            "MyClassMateActivity", "MyCollectionActivity", "MyCourseActivity", "MyDownLoadActivity",
            "MyLearnNoteBookActivity", "MyOrderActivity", "MyInfoActivity", "MyJiFenActivity", "MyRenWuActivity",
            "MyYouHuiActivity", "MyShareActivity", "MyStudyActivity", "ChangeDeviceActivity", "HelpInfoActivity",
            "NotificationMessageActivity", "BookPurchaseActivity", "OrderDetailActivity", "OrderEvaluateActivity");

    @Test
    public void launcherListsTheCartAndEveryScreenAndOpensThem() {
        // Server and login come before the activity is built, so the cart fragment opened below
        // can load its two items.
        TestSupport.server();
        TestSupport.login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView home = (ListView) activity.findViewById(R.id.home_listview);
        // The +1 counts the cart row ahead of the screens.
        assertEquals(SCREENS.size() + 1, home.getAdapter().getCount());
        System.out.println("Launcher rows:");
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            View row = home.getAdapter().getView(i, null, home);
            System.out.println("  " + text(row, R.id.item_first_name) + " - " + text(row, R.id.item_second_name));
        }

        shadowOf(home).performItemClick(0);
        // Idling the main looper lets the pending fragment transaction run before the container is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ShopCarFragment);
        assertEquals(View.GONE, home.getVisibility());
        ListView cart = (ListView) activity.findViewById(R.id.shopcar_listview);
        TestSupport.await(() -> cart.getAdapter().getCount() == 2);
        // Back removes the fragment, leaves the container empty and makes the home list visible
        // again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_container));

        List<String> started = new ArrayList<>();
        for (int i = 1; i < home.getAdapter().getCount(); i++) {
            shadowOf(home).performItemClick(i);
            // Each click queues exactly one start, which is consumed here, so the intents line up
            // one-to-one with rows.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertNull(intent.getExtras());
            // The greedy regex removes everything up to the last dot, so
            // .Bussiness.Activity.Course.FreeCourseActivity becomes FreeCourseActivity.
            started.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(SCREENS, started);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
