/*
 * Tests the shake machine screen reached from the home tab. machine() builds DrawLotteryActivity
 * from the intent that main started, through an ActivityController the test can pause and resume.
 * A MediaPlayer create listener catches the player, so the test can check that the sound follows
 * the screen's lifecycle. The tests read the ten-cell grid, the rates, the winners ticker and a
 * cell's details. They pay for one and three draws and match the numbered results to grid cells.
 * They also check that an unpaid order reported as paid ends in two toasts.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import mh.qiqu.cy.activity.DrawLotteryActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PaymentActivity;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.databinding.ActivityDrawLotteryBinding;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;

/** Job 12: the shake machine — its grid, one or three draws with numbered results, the winners ticker, the sound. */
@RunWith(RobolectricTestRunner.class)
public class BoxShakeTest extends BoxFlow {

    /**
     * Builds the screen with Robolectric.buildActivity rather than next(), so the controller can
     * drive pause and resume. The peek only waits for the intent without taking it.
     */
    static ActivityController<DrawLotteryActivity> machine(MainActivity main) {
        home(main).ivDrawLottery.performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(DrawLotteryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void shakeDrawsShowNumberedResultsWithWinnersAndSound() {
        pauseVsync();
        // Every data source gets default media info, so the player can prepare and play under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MediaPlayer[] sound = new MediaPlayer[1];
        // A one-slot array holds the created player, because the lambda can only write through an
        // effectively final reference.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = player);
        ActivityController<DrawLotteryActivity> c = machine(loggedIn());
        DrawLotteryActivity shake = c.get();
        ActivityDrawLotteryBinding d = binding(shake);
        assertTrue("the sound plays while the machine is in front", sound[0] != null && sound[0].isPlaying());
        c.pause();
        assertFalse(sound[0].isPlaying());
        c.resume();
        assertTrue(sound[0].isPlaying());

        waitUntil(() -> rows(d.recyclerView).size() == 10 && d.winners.getChildCount() > 0);
        // Cell ids are two digits, running from 01 for the first cell to 10 for the last.
        assertEquals("01|10", text(row(d.recyclerView, 0).findViewById(R.id.tvID)) + "|" + text(row(d.recyclerView, 9).findViewById(R.id.tvID)));
        assertEquals("普通:72%  限量:24%  珍藏:3%  定制:1%  ", text(d.tvProbability));
        assertTrue(shown(d.winners).startsWith("恭喜 小*鱼 抽中 星空手办|"));
        row(d.recyclerView, 0).performClick();
        Dialog details = dialog(R.id.headerBanner);
        assertEquals("小熊摆件", text(details.findViewById(R.id.tvName)));

        PaymentActivity payment = payment(shake, d.oneDraw);
        ActivityPaymentBinding p = binding(payment);
        // A machine draw costs ¥9, and the payment tip is hidden.
        assertEquals("x1|¥9|" + View.GONE, text(p.tvAmount) + "|" + text(p.tvPayPrice22) + "|" + p.tvTips.getVisibility());
        animation(d.lottie2);
        pay(shake, payment);
        Dialog one = dialog(details, R.id.numberView);
        String shown = shown(one.getWindow().getDecorView()), tag = text(one.findViewById(R.id.tv01));
        // tv01 holds the grid number, so for example 03 maps to row index 2.
        BlindBoxListBean cell = AppFlow.<BlindBoxListBean>rows(d.recyclerView).get(Integer.parseInt(tag) - 1);
        assertTrue("the result carries its grid number", shown.contains(cell.getTitle() + "|"));
        // Cancelled so that it is gone before the next result appears.
        one.cancel();

        pay(shake, payment(shake, d.threeDraw));
        Dialog three = dialog(one, R.id.numberView);
        String tags = text(three.findViewById(R.id.tv01)) + text(three.findViewById(R.id.tv02)) + text(three.findViewById(R.id.tv03));
        // Three two-digit numbers joined, such as 010507, must make six digits, and the third one
        // must be shown.
        assertTrue(tags, tags.matches("\\d{6}") && three.findViewById(R.id.tv03).getVisibility() == View.VISIBLE);
        click(three, R.id.ivAgain);
        ActivityPaymentBinding again = binding(next(shake, PaymentActivity.class));
        assertEquals("x3|" + View.GONE, text(again.tvAmount) + "|" + again.tvTips.getVisibility());
    }

    @Test
    public void anUnpaidOrderShowsTheServerMessageThenAskToCallService() {
        pauseVsync();
        DrawLotteryActivity shake = machine(loggedIn()).get();
        ActivityDrawLotteryBinding d = binding(shake);
        waitUntil(() -> rows(d.recyclerView).size() == 10);
        PaymentActivity payment = payment(shake, d.oneDraw);
        // payAnswered posts PaySuccessEvent without marking the order paid, so the result handed
        // back refers to an unpaid order.
        Intent unpaid = payAnswered(payment);
        animation(d.lottie2);
        shadowOf(shake).receiveResult(payment.getIntent(), Activity.RESULT_OK, unpaid);
        // The screen first shows the server's unpaid message and then the toast asking the user to
        // contact service.
        waitForToast("订单未支付");
        waitForToast("网络异常,请联系客服");
    }
}
