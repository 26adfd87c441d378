/*
 * Drives buying and opening a box from start to end. Each test opens a box page from the logged-in
 * home list and taps a draw button to reach PaymentActivity, where it checks the amount, voucher
 * and price. The BoxFlow pay helper then marks the order paid and hands the result back to the box
 * page. The result dialog is read as flat text, and its again button must reopen payment with the
 * same draw count. Further tests cover the agreement checkbox, the newbie box's one-purchase and
 * 24-hour limits, and the static BlindBoxFragment.isNoviceSpecial flag, which BoxFlow resets
 * before each test.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyCollectionActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.PaymentActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivityMyCollectionBinding;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.fragment.BlindBoxFragment;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.fragment.StashFragment;

/** Job 9: buy and open a box through PaymentActivity (1 or 3 draws, or a 5/10 flash sale), the result, draw again. */
@RunWith(RobolectricTestRunner.class)
public class BoxBuyTest extends BoxFlow {

    /** Claims the new-user offer on the home tab (its vouchers: 8折, -¥5, free freight). */
    static void claimOffer(MainActivity main) {
        // The offer dialog is found by its confirm button, and tapping it claims the offer. The
        // app then opens MyPrizeActivity, which next() expects as the next screen started from
        // main.
        click(dialog(R.id.ivSure), R.id.ivSure);
        next(main, MyPrizeActivity.class);
    }

    @Test
    public void oneDrawIsPaidOpenedAndPutInTheStash() {
        MainActivity main = loggedIn();
        SurpriseBoxActivity box = boxPage(main, 1);
        ActivitySurpriseBoxBinding b = binding(box);
        PaymentActivity payment = payment(box, b.oneDraw);
        ActivityPaymentBinding p = binding(payment);
        // No offer is claimed in this test, so no voucher lowers the one-draw price.
        assertEquals("星际探险盲盒|x1|¥29", text(p.tvName) + "|" + text(p.tvAmount) + "|" + text(p.tvPayPrice22));
        assertTrue(text(p.tvTip).contains("普通:75%  限量:16%"));
        // The JSON set here runs 120 frames at 60 fps, which is 2 s. That lets the opening
        // animation end so the result dialog can appear.
        animation(b.lottieAnimationView);
        pay(box, payment);
        // The overlay stays visible while the animation plays. Once the result dialog shows, the
        // overlay is gone.
        assertEquals(View.VISIBLE, b.relativeLayout.getVisibility());
        Dialog result = dialog(R.id.resultBanner);
        assertEquals(View.GONE, b.relativeLayout.getVisibility());
        // The dialog's texts are flattened as text|text|… so that matching name plus | checks a
        // whole text view rather than a fragment.
        String shown = shown(result.getWindow().getDecorView());

        ActivityMainBinding m = binding(main);
        // Tab 2 of the pager is the stash, and its list must hold exactly the one prize just
        // drawn.
        m.viewPager.setCurrentItem(2);
        FragmentStashBinding s = DataBindingUtil.getBinding(fragment(main, StashFragment.class).getView());
        waitUntil(() -> rows(s.recyclerView).size() == 1);
        String won = AppFlow.<MyBoxesHistoryBean>rows(s.recyclerView).get(0).getTitle();
        // The banner must show page 1/1 and the same title the stash lists, which ties the dialog
        // to the stored prize.
        assertTrue(shown + " shows " + won, shown.contains("1/1|") && shown.contains(won + "|"));

        // Again on a one-draw result reopens payment for one draw.
        click(result, R.id.ivAgain);
        assertEquals("x1", text(((ActivityPaymentBinding) binding(next(box, PaymentActivity.class))).tvAmount));
    }

    @Test
    public void threeDrawsUseTheVoucherAndAgainBuysThreeMore() {
        MainActivity main = loggedIn();
        // Claiming first gives the account the 8折 voucher, which the three-draw order then shows.
        claimOffer(main);
        SurpriseBoxActivity box = boxPage(main, 1);
        ActivitySurpriseBoxBinding b = binding(box);
        PaymentActivity payment = payment(box, b.threeDraw);
        ActivityPaymentBinding p = binding(payment);
        // The voucher row appears only once the vouchers have loaded, so the test waits before
        // reading it.
        waitUntil(() -> p.voucher.getVisibility() == View.VISIBLE);
        assertEquals("x3|80折|¥69", text(p.tvAmount) + "|" + text(p.tvVoucher) + "|" + text(p.tvPayPrice22));
        animation(b.lottieAnimationView);
        pay(box, payment);
        Dialog result = dialog(R.id.resultBanner);
        assertTrue(shown(result.getWindow().getDecorView()).contains("1/3|"));
        // ivRight moves the banner to the next prize, so the counter goes from 1/3 to 2/3.
        click(result, R.id.ivRight);
        assertTrue(shown(result.getWindow().getDecorView()).contains("2/3|"));

        click(result, R.id.ivAgain);
        ActivityPaymentBinding again = binding(next(box, PaymentActivity.class));
        waitUntil(() -> again.voucher.getVisibility() == View.VISIBLE);
        assertEquals("the 8折 voucher is used up: the -¥5 one is next", "x3|-¥5|¥82",
                text(again.tvAmount) + "|" + text(again.tvVoucher) + "|" + text(again.tvPayPrice22));
    }

    @Test
    public void flashSaleFiveDrawsAtTheFlashPriceAndAgainKeepsIt() {
        // Position 0 holds the flash-sale box, whose page shows the flash dialog without any tap;
        // dialog() waits for the one that has a fiveDraw button.
        SurpriseBoxActivity box = boxPage(loggedIn(), 0);
        ActivitySurpriseBoxBinding b = binding(box);
        Dialog flash = dialog(R.id.fiveDraw);
        // Four price labels are read. By the later assert, ¥85 is the five-draw flash price.
        assertEquals("¥85|¥95|¥160|¥190", text(flash.findViewById(R.id.tvMultidraw1)) + "|" + text(flash.findViewById(R.id.tvMultidraw2))
                + "|" + text(flash.findViewById(R.id.tvMultidraw3)) + "|" + text(flash.findViewById(R.id.tvMultidraw4)));
        String second = text(flash.findViewById(R.id.tvSecond));
        // A change in the seconds label shows that the sale countdown is ticking.
        waitUntil(() -> !text(flash.findViewById(R.id.tvSecond)).equals(second));
        click(flash, R.id.fiveDraw);
        // Buying from the dialog closes it before payment opens.
        assertFalse(flash.isShowing());
        PaymentActivity payment = next(box, PaymentActivity.class);
        ActivityPaymentBinding p = binding(payment);
        assertEquals("x5|¥85", text(p.tvAmount) + "|" + text(p.tvPayPrice22));
        animation(b.lottieAnimationView);
        pay(box, payment);
        Dialog result = dialog(R.id.resultBanner);
        assertTrue(shown(result.getWindow().getDecorView()).contains("1/5|"));
        click(result, R.id.ivAgain);
        ActivityPaymentBinding again = binding(next(box, PaymentActivity.class));
        // Again on a flash result keeps five draws at the flash price.
        assertEquals("x5|¥85", text(again.tvAmount) + "|" + text(again.tvPayPrice22));
    }

    @Test
    public void payingNeedsTheAgreementAndEndsUnpaidWithoutWeChat() {
        SurpriseBoxActivity box = boxPage(loggedIn(), 1);
        PaymentActivity payment = payment(box, ((ActivitySurpriseBoxBinding) binding(box)).oneDraw);
        ActivityPaymentBinding p = binding(payment);
        // With the agreement unticked, pay only shows a toast.
        p.pay.performClick();
        waitForToast("请阅读并同意支付协议");
        p.payTv.performClick();
        // The agreement link opens WebActivity, with the agreement name passed as its title extra.
        assertEquals("支付协议", next(payment, WebActivity.class).getIntent().getStringExtra("title"));
        p.agreementCb.setChecked(true);
        p.pay.performClick();
        // Once ticked, the method selected by default needs an app that is not installed here, so
        // a toast asks for it and the screen stays open.
        waitForToast("请先安装微信");
        assertFalse(payment.isFinishing());
        p.ivBack.performClick();
        assertTrue(payment.isFinishing());
        // Backing out finishes with RESULT_CANCELED, so the caller sees no purchase.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
    }

    @Test
    public void newbieBoxIsSoldOnceAndOnlyWithinTheOffer() {
        MainActivity late = loggedIn();
        claimOffer(late);
        SurpriseBoxActivity lateBox = newbieBox(late);
        // The first half buys too late: the clock jumps 24*3600+60 = 86460 s, one minute past the
        // offer's 24-hour window.
        server.advanceTime(24 * 3600 + 60);
        ActivityPaymentBinding p = binding(payment(lateBox, ((ActivitySurpriseBoxBinding) binding(lateBox)).oneDraw));
        p.agreementCb.setChecked(true);
        // The second payment method is picked, as in payAnswered, so the press reaches the order
        // step, which refuses the expired offer.
        p.zhifubao.performClick();
        p.pay.performClick();
        waitForToast("请先领取新人特惠(24小时内有效)");

        pointAppAtServer();
        MainActivity main = loggedIn();
        claimOffer(main);
        SurpriseBoxActivity box = newbieBox(main);
        ActivitySurpriseBoxBinding b = binding(box);
        // The newbie box sells only single draws, so the three-draw button is hidden.
        assertEquals(View.GONE, b.threeDraw.getVisibility());
        animation(b.lottieAnimationView);
        pay(box, payment(box, b.oneDraw));
        Dialog result = dialog(R.id.resultBanner);
        assertEquals("no again for the newbie box", View.INVISIBLE, result.findViewById(R.id.ivAgain).getVisibility());
        // A second one-draw on the same page is refused with the once-per-person toast.
        b.oneDraw.performClick();
        waitForToast("新手特惠盲盒 每人限购一次");
    }

    @Test
    public void newbieBoxBoughtFromMyFavouritesThenBackToTheMainScreen() {
        MainActivity main = loggedIn();
        claimOffer(main);
        FragmentBlindBoxBinding h = home(main);
        // waitUntil repeats autoRefresh until it reports that a refresh started.
        waitUntil(h.refreshLayout::autoRefresh);
        waitUntil(() -> boxes(h.recyclerView).get(0).getCategoryCode().equals("newbieDiscount"));
        // The heart on row 0 favourites the newbie box, so that box is the one the favourites list
        // later shows.
        row(h.recyclerView, 0).findViewById(R.id.ivLike).performClick();
        // The list size before leaving, compared again after coming back.
        int listed = boxes(h.recyclerView).size();
        ((ActivityMainBinding) binding(main)).viewPager.setCurrentItem(3);
        ((FragmentMyBinding) DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView())).tvMyCollection.performClick();
        // Tab 3 holds MyFragment, whose collection entry opened the favourites screen.
        MyCollectionActivity favourites = next(main, MyCollectionActivity.class);
        ActivityMyCollectionBinding c = binding(favourites);
        c.tvBlindBoxCollection.performClick();
        waitUntil(() -> boxes(c.rvBox).size() == 1);
        row(c.rvBox, 0).performClick();
        SurpriseBoxActivity box = next(favourites, SurpriseBoxActivity.class);
        ActivitySurpriseBoxBinding b = binding(box);
        animation(b.lottieAnimationView);
        pay(box, payment(box, b.oneDraw));
        dialog(R.id.resultBanner);
        // Buying the newbie box from favourites sets the static isNoviceSpecial flag.
        assertTrue(BlindBoxFragment.isNoviceSpecial);

        backTo(main);
        // Returning to the main screen clears the flag and leaves the home list the same size.
        assertFalse(BlindBoxFragment.isNoviceSpecial);
        assertEquals(listed, boxes(h.recyclerView).size());
    }

    /**
     * Refreshes the home list until row 0 is the newbieDiscount box, which appears once the offer
     * is claimed, then opens that box's page with its pool loaded.
     */
    static SurpriseBoxActivity newbieBox(MainActivity main) {
        FragmentBlindBoxBinding h = home(main);
        waitUntil(h.refreshLayout::autoRefresh);
        waitUntil(() -> boxes(h.recyclerView).get(0).getCategoryCode().equals("newbieDiscount"));
        return boxPage(main, 0);
    }
}
