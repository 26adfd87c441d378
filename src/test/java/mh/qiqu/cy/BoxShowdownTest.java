/*
 * Drives one box page through its showdown variant. The page's opening dialog is dismissed, and
 * the showdown entry opens the showdown screen. On that screen the test checks, in turn, the two
 * prize cards, a card's detail dialog, the three-draw payment and the result dialog. Each step
 * waits on the screen the step before it opened, so the calls must run in this order.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.PaymentActivity;
import mh.qiqu.cy.activity.ShowdownManiaActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;
import mh.qiqu.cy.databinding.ActivityShowdownManiaBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;

/** Job 10: the showdown box of a box, its page, buying and opening it. */
@RunWith(RobolectricTestRunner.class)
public class BoxShowdownTest extends BoxFlow {

    @Test
    public void showdownBoxIsShownBoughtAndOpened() {
        SurpriseBoxActivity box = boxPage(loggedIn(), 0);
        ActivitySurpriseBoxBinding b = binding(box);
        // The box page opens with a dialog holding the five-draw button; it is cancelled so that
        // the showdown entry can be reached.
        dialog(R.id.fiveDraw).cancel();
        waitUntil(() -> b.confrontation.getVisibility() == View.VISIBLE);
        b.confrontation.performClick();
        ShowdownManiaActivity duel = next(box, ShowdownManiaActivity.class);
        ActivityShowdownManiaBinding d = binding(duel);
        assertEquals("萌宠乐园盲盒-对决狂潮|38", text(d.tvName) + "|" + text(d.tvPrice));
        // The first card's title and the buy count arrive after loading, so they are waited for
        // rather than asserted at once.
        waitUntil(() -> "小熊摆件".equals(text(d.tvTitle1)) && text(d.tvBuy).matches("\\d+\\+购买"));
        assertEquals("the dearer card second", "限定艺术家娃娃|299", text(d.tvTitle2) + "|" + text(d.tvPrice2));
        assertTrue(text(d.tvQty1).matches("商品数量:x\\d+"));
        d.stash2.performClick();
        Dialog details = dialog(R.id.headerBanner);
        assertEquals("限定艺术家娃娃", text(details.findViewById(R.id.tvName)));
        details.dismiss();

        // Three draws at the ¥38 read above give x3 and 3 × 38 = ¥114 on the payment screen.
        PaymentActivity payment = payment(duel, d.threeDraw);
        ActivityPaymentBinding p = binding(payment);
        assertEquals("x3|¥114", text(p.tvAmount) + "|" + text(p.tvPayPrice22));
        assertTrue(text(p.tvTip).contains("普通:70%  珍藏:30%"));
        animation(d.lottieAnimationView);
        pay(duel, payment);
        Dialog result = dialog(details, R.id.resultBanner);
        String shown = shown(result.getWindow().getDecorView());
        // The result shows the first of three draws as 1/3, followed by the name of one of the two
        // cards.
        assertTrue(shown, shown.contains("1/3|") && (shown.contains("小熊摆件|") || shown.contains("限定艺术家娃娃|")));
        click(result, R.id.ivAgain);
        // Drawing again reopens payment for the same three draws.
        assertEquals("x3", text(((ActivityPaymentBinding) binding(next(duel, PaymentActivity.class))).tvAmount));
    }
}
