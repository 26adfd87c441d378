/*
 * Drives a new user's points recharge screen, opened from the me tab, through a paid package, the
 * agreement and failed-payment paths, and a pay tap after the package list failed to load.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PointRechargeActivity;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.databinding.ActivityPointRechargeBinding;
import mh.qiqu.cy.event.PaySuccessEvent;

/** Job 33: recharge points (WeChat or Alipay). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRechargeTest extends AfterSaleSteps {

    /** The recharge screen from the "me" tab's points, once it shows the packages and the balance. */
    private static ActivityPointRechargeBinding recharge(PointRechargeActivity[] out) {
        MainActivity main = loggedIn();
        myTab(main).myPoint.performClick();
        out[0] = next(main, PointRechargeActivity.class);
        ActivityPointRechargeBinding b = binding(out[0]);
        // Waiting for both the six packages and the new user's zero balance means both loads have
        // answered before any tap.
        waitUntil(() -> rows(b.recyclerView).size() == 6 && "0".equals(text(b.tvPoint)));
        unguard();
        return b;
    }

    @Test
    public void rechargeThirtyYuan() {
        ActivityPointRechargeBinding b = recharge(new PointRechargeActivity[1]);
        assertEquals("¥6", text(b.tvPayPrice22));
        assertEquals("赠送100积分", text(row(b.recyclerView, 1, R.id.tvGive)));
        // Tapping row 1 selects it, so the pay price moves from the first package's ¥6 to ¥30.
        row(b.recyclerView, 1, 0).performClick();
        assertEquals("¥30", text(b.tvPayPrice22));
        b.agreementCb.setChecked(true);

        b.pay.performClick();
        // No payment app exists under Robolectric, so the app shows this toast, but the server
        // already holds the unpaid order used below.
        waitForToast("请先安装微信");
        // Paid (tests only): the stand-in gets the payment, and the app what WXPayEntryActivity posts.
        server.setPaid(server.newestUnpaidOrder());
        EventBus.getDefault().post(new PaySuccessEvent());
        assertEquals("积分充值成功", latestToast());
        // The balance goes from 0 to 3100, which includes the 100 gift points that row 1 showed.
        waitUntil(() -> "3100".equals(text(b.tvPoint)));
    }

    @Test
    public void agreementFirstAndUnpaidAlipay() {
        PointRechargeActivity[] r = new PointRechargeActivity[1];
        ActivityPointRechargeBinding b = recharge(r);
        b.pay.performClick();
        assertEquals("请阅读并同意支付协议", latestToast());
        b.payTv.performClick();
        Intent web = shadowOf(r[0]).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("支付协议", web.getStringExtra("title"));

        b.agreementCb.setChecked(true);
        b.zhifubao.performClick();
        // Paying with zhifubao selected ends in the failure toast, and the balance, read straight
        // from the API, stays 0.
        b.pay.performClick();
        waitForToast("支付失败");
        assertEquals(0, api().getUserInfo().blockingFirst().getData().getIntegral());
    }

    @Test
    public void payBeforeThePackagesLoadDoesNothing() {
        MainActivity main = loggedIn();
        // Going down before the screen opens makes its package request fail with HTTP 503, leaving
        // the list empty.
        server.setDown(true);
        myTab(main).myPoint.performClick();
        ActivityPointRechargeBinding b = binding(next(main, PointRechargeActivity.class));
        waitUntil(() -> String.valueOf(latestToast()).startsWith("HTTP 503"));
        b.agreementCb.setChecked(true);
        unguard();
        b.pay.performClick();
        // The pay tap on an empty list must neither throw nor add rows.
        assertTrue(rows(b.recyclerView).isEmpty());
    }
}
