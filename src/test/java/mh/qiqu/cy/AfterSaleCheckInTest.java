/*
 * Robolectric tests for the daily check-in screen and its tasks. They cover daily reward amounts,
 * points totals, the new-user task list, and claiming a task more than once. checkIn opens the
 * screen from the home tab's daily-task button and waits until it shows the expected points total
 * and four tasks. The server's clock is moved a day at a time to simulate further check-ins. Task
 * states come from the adapter rows and from the API client.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.DayCheckInActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.bean.TaskBean;
import mh.qiqu.cy.databinding.ActivityDayCheckInBinding;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;
import mh.qiqu.cy.dialog.CheckInDialog;
import mh.qiqu.cy.fragment.BlindBoxFragment;

/** Job 31: daily check-in and the new-user tasks. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleCheckInTest extends AfterSaleSteps {

    /** The check-in screen from the home tab's daily-task button, once it shows the day's award, the points and the tasks. */
    private static ActivityDayCheckInBinding checkIn(MainActivity main, String points) {
        ((FragmentBlindBoxBinding) binding(fragment(main, BlindBoxFragment.class))).ivDayTask.performClick();
        // Each call starts a new DayCheckInActivity, which checks the user in when it loads.
        ActivityDayCheckInBinding b = binding(next(main, DayCheckInActivity.class));
        // The wait needs both the points total and all four task rows to have loaded before the
        // binding is used.
        waitUntil(() -> points.equals(text(b.tvReward)) && rows(b.recyclerViewLeft).size() == 4);
        return b;
    }

    private static TaskBean task(ActivityDayCheckInBinding b, int i) {
        // Each row of the left list is a TaskBean, indexed as the tasks appear.
        return (TaskBean) rows(b.recyclerViewLeft).get(i);
    }

    @Test
    public void checkInDailyAndEarnTheSignInTask() {
        MainActivity main = loggedIn();
        // The first check-in pays 5 points, so the total is 5.
        ActivityDayCheckInBinding b = checkIn(main, "5");
        assertEquals("5", text(b.tvDayReward));
        Dialog popup = latestDialog();
        assertTrue(popup instanceof CheckInDialog && popup.isShowing());
        click(popup, R.id.ivClose);

        assertEquals("累计签到3天", task(b, 1).getTaskName());
        // Claiming the check-in task turns its state to "0", which the test waits for.
        row(b.recyclerViewLeft, 1, R.id.ivTask).performClick();
        waitUntil(() -> "0".equals(task(b, 1).getState()));

        // Three more days of check-ins (10, 15, 20 points) complete the task and bring its 30 points.
        String[] points = {"15", "30", "80"};
        for (int day = 0; day < 3; day++) {
            server.advanceTime(24 * 3600);
            ActivityDayCheckInBinding d = checkIn(main, points[day]);
            // The daily reward grows by 5 each day: 10, 15 and 20 for day 0, 1 and 2 of this loop.
            assertEquals(String.valueOf(10 + 5 * day), text(d.tvDayReward));
            // Each new day's check-in shows a new CheckInDialog, different from the previous one.
            assertTrue(latestDialog() instanceof CheckInDialog && latestDialog() != popup);
            popup = latestDialog();
        }
        // Once three days are reached, the server reports the task at index 1 in state "1".
        assertEquals("1", api().queryTask().blockingFirst().getData().get(1).getState());
    }

    @Test
    public void onceADayAndATaskIsTakenOnce() {
        MainActivity main = loggedIn();
        ActivityDayCheckInBinding first = checkIn(main, "5");
        Dialog popup = latestDialog();
        // A second visit on the same day pays nothing more. The total stays at 5 and no new dialog
        // appears.
        ActivityDayCheckInBinding again = checkIn(main, "5");
        assertEquals("5", text(again.tvDayReward));
        assertSame(popup, latestDialog());

        row(again.recyclerViewLeft, 0, R.id.ivTask).performClick();
        waitUntil(() -> "0".equals(task(again, 0).getState()));
        // The first screen still offers the task; the server says it is taken.
        row(first.recyclerViewLeft, 0, R.id.ivTask).performClick();
        waitForToast("任务已领取");
        assertEquals("-1", task(first, 0).getState());
    }
}
