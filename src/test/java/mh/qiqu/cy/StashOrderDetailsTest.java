package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.activity.OrderDetailsActivity;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.databinding.ActivityOrderDetailsBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.fragment.MyFragment;

/** Job 28: an order's details: copy its number, remind delivery, track the parcel, delete it when finished. */
@RunWith(RobolectricTestRunner.class)
public class StashOrderDetailsTest extends StashFlow {

    private static String clipboard() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Opens My page's order list at a tab and the details of its first order. */
    private static OrderDetailsActivity details(MainActivity main, View tabButton, int state) {
        tabButton.performClick();
        MyOrderActivity list = next(main, MyOrderActivity.class);
        waitUntil(() -> data(StashOrdersTest.orders(list, state)).size() == 3);
        clickRow(StashOrdersTest.orders(list, state), 0, 0);
        return next(list, OrderDetailsActivity.class);
    }

    @Test
    public void copyRemindTrackAndDeleteAFinishedOrder() {
        MainActivity main = start();
        buyBoxes(main, 3);
        takeAll(main, stash(main, 3));
        tab(main, 3);
        FragmentMyBinding my = DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView());

        OrderDetailsActivity waiting = details(main, my.tvOrderWaiting, 2);
        ActivityOrderDetailsBinding d = binding(waiting);
        String orderNo = ((OrderBoxesBean) waiting.getIntent().getSerializableExtra("bean")).getOrderNo();
        assertEquals("待发货", text(d.tvState));
        assertEquals(orderNo + "｜", text(d.tvCode));
        d.tvCopy.performClick();
        waitForToast("订单编号已复制");
        assertEquals(orderNo, clipboard());
        d.ivSet11.performClick();
        Dialog reminded = dialogWith(R.id.tvContent);
        assertEquals("提醒发货成功", text(reminded, R.id.tvContent));
        idle(2100);
        assertTrue(!reminded.isShowing());
        d.ivSet11.performClick();
        waitForToast("今天已经提醒过了,请耐心等待");

        long later = 2 * 3600 + 60, done = 2 * 86400;
        server.advanceTime(later);
        try {
            ActivityOrderDetailsBinding shipped = binding(details(main, my.tvOrderShipped, 3));
            assertEquals("已发货", text(shipped.tvState));
            waitUntil(() -> text(shipped.tvTracking).startsWith("顺丰速运 SF"));
            String code = text(shipped.tvTracking).substring(5);
            shipped.tvLook.performClick();
            Dialog track = dialogWith(R.id.tvCopy);
            assertEquals("顺丰速运 " + code, text(track, R.id.tvTitle));
            click(track, R.id.tvCopy);
            waitForToast("快递单号已复制");
            assertEquals(code, clipboard());

            server.advanceTime(done);
            my.tvOrderFinish.performClick();
            MyOrderActivity finished = next(main, MyOrderActivity.class);
            waitUntil(() -> data(StashOrdersTest.orders(finished, 4)).size() == 3 && data(StashOrdersTest.orders(finished, 0)).size() == 3);
            clickRow(StashOrdersTest.orders(finished, 4), 0, 0);
            OrderDetailsActivity end = next(finished, OrderDetailsActivity.class);
            ActivityOrderDetailsBinding e = binding(end);
            assertEquals("已完成", text(e.tvState));
            assertEquals(View.VISIBLE, e.tvDeleteOrder.getVisibility());
            e.tvDeleteOrder.performClick();
            click(dialog(), R.id.agree_tv);
            waitForToast("删除订单成功");
            assertTrue(end.isFinishing());
            waitUntil(() -> data(StashOrdersTest.orders(finished, 4)).isEmpty() && data(StashOrdersTest.orders(finished, 0)).isEmpty());
        } finally {
            server.advanceTime(-later - done);
        }
    }
}
