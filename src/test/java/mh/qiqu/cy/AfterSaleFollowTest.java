/*
 * Robolectric tests for following an after-sale request in the refund and after-sale list. They
 * cover approval and the return address, submitting a return tracking number, checks by the server
 * as time passes, and withdrawing and applying again. afterSales sets up a delivered order with an
 * application of the given type, moves the server clock, opens the list and stores the orders
 * screen in the orders field. details then opens the detail screen from that list. Because the
 * clock drives the server's progress, each details call after advanceTime shows a later stage.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mh.qiqu.cy.activity.AfterSaleActivity;
import mh.qiqu.cy.activity.AfterSaleDetailsActivity;
import mh.qiqu.cy.activity.AfterSaleTypeActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.databinding.ActivityAfterSaleDetailsBinding;

/** Job 30: follow an after-sale (progress, return tracking number, withdraw, reapply, return address). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleFollowTest extends AfterSaleSteps {

    /**
     * Set by afterSales. details and withdrawThenReapply use it to find activities started from
     * the list.
     */
    private MyOrderActivity orders;

    /** Logged in with a delivered order under after-sale, then the clock moved by the given hours; the 退款/售后 list open. */
    private RecyclerView afterSales(int afterType, int hours) {
        MainActivity main = loggedIn();
        deliveredOrder();
        applied(afterType);
        server.advanceTime(hours * 3600L);
        orders = myOrders(main, R.id.tvOrderRefund);
        return orderTab(orders, 6);
    }

    /** The after-sale detail of the list's first order, once its progress is shown (the layout's own title is 申请审核中, so the type shown tells that the answer came). */
    private ActivityAfterSaleDetailsBinding details(RecyclerView list, String title) {
        row(list, 0, R.id.ivSet11).performClick();
        ActivityAfterSaleDetailsBinding b = binding(next(orders, AfterSaleDetailsActivity.class));
        // Both conditions are needed: an empty type means the data has not come yet, and the title
        // must match the expected stage.
        waitUntil(() -> !text(b.tvType).isEmpty() && title.equals(text(b.tvFirstTitle)));
        return b;
    }

    /**
     * Returns the text of the first item of the clipboard's primary clip.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Opens the tracking-number dialog, types the number and confirms. A bad number leaves the
     * dialog open.
     */
    private static void enterNumber(ActivityAfterSaleDetailsBinding b, String number) {
        b.tvTrackingNumber.performClick();
        Dialog input = latestDialog();
        ((EditText) input.findViewById(R.id.etNumber)).setText(number);
        click(input, R.id.agree_tv);
    }

    @Test
    public void approvedReturnIsShippedBackAndRefunded() {
        // A return application, one hour later, has already been approved.
        RecyclerView list = afterSales(2, 1);
        ActivityAfterSaleDetailsBinding b = details(list, "申请已通过");
        assertEquals("退货退款信息", text(b.tvType));
        // The label puts two spaces between name and phone, while the copied address uses single
        // spaces and adds the address lines.
        assertEquals("奇趣售后部  13800000000", text(b.tvNumber2));
        b.tvCopy2.performClick();
        assertEquals("商家收货地址已复制", latestToast());
        assertEquals("奇趣售后部 13800000000 浙江省杭州市余杭区文一西路1号 奇趣仓储中心", clipboard());

        enterNumber(b, "YT1234567890");
        waitUntil(() -> "快递单号已成功提交".equals(text(b.tvTrackingNumber)));

        // Opening the detail again after submitting shows the new stage and the user's tracking
        // line.
        ActivityAfterSaleDetailsBinding back = details(list, "待平台收货");
        waitUntil(() -> "用户寄回 YT1234567890".equals(text(back.tvTracking)));
        assertEquals("用户已寄出退回商品", text(back.tvNow));
        back.tvCopy3.performClick();
        assertEquals("用户寄回 YT1234567890", clipboard());

        // Two more days let the server finish checking the return. The refund is shown as given
        // back in points.
        server.advanceTime(2 * 24 * 3600);
        ActivityAfterSaleDetailsBinding end = details(list, "查验通过");
        assertEquals("以积分形式退回", text(end.tvFirstContent));
    }

    @Test
    public void withdrawThenReapply() {
        // With no time passed, an exchange application is still under review, and the withdraw
        // button is shown.
        RecyclerView list = afterSales(3, 0);
        ActivityAfterSaleDetailsBinding b = details(list, "申请审核中");
        assertEquals("换货信息", text(b.tvType));
        assertEquals(View.VISIBLE, b.tvWithdrawTheApplication.getVisibility());
        b.tvWithdrawTheApplication.performClick();
        click(latestDialog(), R.id.agree_tv);
        waitForToast("撤销申请已提交");
        assertTrue(((Activity) b.getRoot().getContext()).isFinishing());
        // Withdrawing sets the order back to state 4, so the list offers after-sale again on the
        // same row.
        assertEquals(4, (int) order(list).getState());

        row(list, 0, R.id.ivSet11).performClick();
        AfterSaleTypeActivity type = next(orders, AfterSaleTypeActivity.class);
        type.findViewById(R.id.afterSale).performClick();
        applyWithPhoto(next(type, AfterSaleActivity.class), "收到的颜色与页面不一致需要退货");
        waitForToast("申请售后提交成功");
        assertEquals(6, (int) order(list).getState());
        // The new application is a return, type 2, after the withdrawn exchange, type 3.
        assertEquals(2, (int) api().getAfterDetail(String.valueOf(order(list).getId())).blockingFirst().getData().getAfterType());
    }

    @Test
    public void trackingNumberRules() {
        ActivityAfterSaleDetailsBinding b = details(afterSales(2, 1), "申请已通过");
        // An empty number gives a toast and the dialog stays open for another try.
        enterNumber(b, "");
        assertEquals("请输入您的快递单号", latestToast());
        assertTrue(latestDialog().isShowing());
        latestDialog().dismiss();

        enterNumber(b, "YT1234567890");
        waitUntil(() -> "快递单号已成功提交".equals(text(b.tvTrackingNumber)));
        // Once a number is submitted, tapping the field only repeats the submitted message.
        b.tvTrackingNumber.performClick();
        assertEquals("快递单号已成功提交", latestToast());

        // The withdraw button is still on this screen, but the return is on its way: the server refuses.
        b.tvWithdrawTheApplication.performClick();
        click(latestDialog(), R.id.agree_tv);
        waitForToast("退货已寄出,无法撤销申请");
        // After the server's refusal the detail screen stays open.
        assertFalse(((Activity) b.getRoot().getContext()).isFinishing());
    }
}
