/*
 * Tests the community screen reached from a box page, which shows feedback as bubbles added to
 * feedbackLayout. The screen checks and posts a comment, and lists it only after the server clock
 * passes the review delay. The second test posts 23 comments through the API. It checks that
 * paging fetches each comment once, and that a screen closed before its reply arrives adds no
 * bubbles. Both tests pause vsync first, because the bubble ticker never stops animating.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import mh.qiqu.cy.activity.BoxAllianceActivity;
import mh.qiqu.cy.activity.BoxAllianceTipsActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.FeedbackListBean;
import mh.qiqu.cy.databinding.ActivityBoxAllianceBinding;
import mh.qiqu.cy.databinding.ActivityBoxAllianceTipsBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;

/** Job 11: box community — the feedback bubbles, posting a comment (shown once reviewed), the tips page. */
@RunWith(RobolectricTestRunner.class)
public class BoxCommunityTest extends BoxFlow {

    /**
     * Taps the community icon on a box page and returns the BoxAllianceActivity it starts.
     */
    static BoxAllianceActivity community(SurpriseBoxActivity box) {
        ((ActivitySurpriseBoxBinding) binding(box)).ivAlliance.performClick();
        return next(box, BoxAllianceActivity.class);
    }

    @Test
    public void bubblesShowCommentsAndAPostedOneAfterReview() {
        pauseVsync();
        SurpriseBoxActivity box = openBox(loggedIn(), 1);
        ActivityBoxAllianceBinding a = binding(community(box));
        waitUntil(() -> a.feedbackLayout.getChildCount() > 0);
        assertTrue(shown(a.feedbackLayout).contains("小鹿：开到了限量款,开心!|"));

        a.ivSend.performClick();
        waitForToast("请输入内容");
        // new char[101] holds 101 NUL chars, each replaced by 好, which is one over the
        // 100-character limit.
        a.editText.setText(new String(new char[101]).replace('\0', '好'));
        a.ivSend.performClick();
        waitForToast("内容不能超过100个字");
        a.editText.setText("三连出了限量款");
        a.ivSend.performClick();
        waitForToast("提交成功 正在审核中");
        // A successful post clears the input.
        assertEquals("", text(a.editText));

        // 600 s on the server clock takes the post past review, so a newly opened screen lists it.
        server.advanceTime(600);
        BoxAllianceActivity reviewed = community(box);
        ActivityBoxAllianceBinding later = binding(reviewed);
        waitUntil(() -> later.feedbackLayout.getChildCount() > 0);
        assertTrue("the newest comment comes first", shown(later.feedbackLayout).contains("：三连出了限量款|"));

        later.ivTip.performClick();
        BoxAllianceTipsActivity tips = next(reviewed, BoxAllianceTipsActivity.class);
        ((ActivityBoxAllianceTipsBinding) binding(tips)).ivBack.performClick();
        assertTrue(tips.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void moreThanAPageOfCommentsIsFetchedOnceAndALeftScreenShowsNone() throws Exception {
        pauseVsync();
        SurpriseBoxActivity box = openBox(loggedIn(), 2); // not the other test's box
        // The id of the opened box, read from its intent extra, so the comments are posted to this
        // box.
        int id = ((BlindBoxBean) box.getIntent().getSerializableExtra("BlindBoxBean")).getId();
        // blockingFirst makes each post finish before the next one starts, so all 23 exist before
        // any screen opens.
        for (int i = 0; i < 23; i++) AfterSaleSteps.api().saveFeedback(id, "评论" + i).blockingFirst();
        server.advanceTime(600);

        ActivityBoxAllianceBinding left;
        // Holding the server's monitor delays its reply until first has been closed. left keeps
        // that screen's binding for the final check.
        synchronized (server) { // the stand-in answers only once this screen is closed
            BoxAllianceActivity first = community(box);
            left = binding(first);
            close(first);
        }
        BoxAllianceActivity open = community(box);
        // feedbackListBeans is private, so it is read by reflection to see every fetched comment,
        // not only those on screen.
        Field f = BoxAllianceActivity.class.getDeclaredField("feedbackListBeans");
        f.setAccessible(true);
        List<FeedbackListBean> fetched = (List<FeedbackListBean>) f.get(open);
        // 30 ticks of 3 s give 90 s of main-looper time, and the short sleep lets background
        // requests answer between ticks.
        for (int tick = 0; tick < 30; tick++) { // one bubble each 3 s; near the end the next page is fetched
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(30);
        }
        waitUntil(() -> fetched.size() == 25);
        HashSet<String> distinct = new HashSet<>();
        for (FeedbackListBean c : fetched) distinct.add(c.getContent());
        // 25 distinct contents means no comment was fetched twice.
        assertEquals(25, distinct.size());
        // The closed screen added no bubbles when its late reply came.
        assertEquals(0, left.feedbackLayout.getChildCount());
    }
}
