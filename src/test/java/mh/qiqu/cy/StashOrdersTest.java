/*
 * Drives the order screens that a stash take-out creates, under Robolectric, through helpers of
 * StashFlow and AfterSaleSteps. Each test starts the main activity and makes orders, either from
 * three bought boxes taken out or from three delivered orders. It then checks My page badges, the
 * list tabs, the source filter, search, reminders, tracking, copying and deletion, mostly through
 * waitUntil because lists and toasts load asynchronously. Shipped and finished states come from
 * moving the server clock forward by SHIPPED and DONE, and a finally block moves it back by their
 * sum even when an assertion fails.
 */
package mh.qiqu.cy;

import static mh.qiqu.cy.AfterSaleSteps.api;
import static mh.qiqu.cy.AfterSaleSteps.deliveredOrder;
import static mh.qiqu.cy.AfterSaleSteps.myOrders;
import static mh.qiqu.cy.AfterSaleSteps.orderTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.activity.OrderDetailsActivity;
import mh.qiqu.cy.activity.SearchMyOrderActivity;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.databinding.ActivityMyOrderBinding;
import mh.qiqu.cy.databinding.ActivityOrderDetailsBinding;
import mh.qiqu.cy.databinding.ActivitySearchMyOrderBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.fragment.MyFragment;

/** Jobs 27 (orders by state and source, search, badges) and 28 (an order's details). Orders come from taking out 3 won goods. */
@RunWith(RobolectricTestRunner.class)
public class StashOrdersTest extends StashFlow {

    /**
     * Clock steps read as seconds: SHIPPED is 2 × 3600 + 60 = 7260, two hours and a minute, and
     * DONE is 2 × 86400 = 172800, two days, 180060 together.
     */
    static final long SHIPPED = 2 * 3600 + 60, DONE = 2 * 86400;

    /** Rows on the tabs all, waiting, shipped; the finished and after-sale tabs are empty. */
    static void counts(MyOrderActivity a, int all, int waiting, int shipped) {
        // Waits rather than asserts, so it passes once all five lists hold these counts at the
        // same moment; orderTab indices 1 and 5 are not checked.
        waitUntil(() -> rows(orderTab(a, 0)).size() == all && rows(orderTab(a, 2)).size() == waiting && rows(orderTab(a, 3)).size() == shipped
                && rows(orderTab(a, 4)).isEmpty() && rows(orderTab(a, 6)).isEmpty());
    }

    /**
     * Reads the first item of the primary clip as text, so a copy must have just been made;
     * getPrimaryClip gives null on an empty clipboard.
     */
    private static String clipboard() {
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void ordersByStateSourceSearchAndBadges() {
        MainActivity main = start();
        // Three bought boxes give three won goods; the first one's title is kept as the search
        // keyword, and takeAll sends every good out, which creates the orders.
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        String title = goods(s).get(0).getTitle();
        takeAll(main, s);

        // Tab 3 holds My page: the waiting badge must show 3 and be visible, while the shipped and
        // refund badges stay gone with nothing shipped yet.
        tab(main, 3);
        FragmentMyBinding my = fragmentBinding(main, MyFragment.class);
        waitUntil(() -> "3".equals(text(my.tvOrderWaitingCount)) && my.tvOrderWaitingCount.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.tvOrderShippedCount.getVisibility());
        assertEquals(View.GONE, my.tvOrderRefundCount.getVisibility());

        my.tvOrderWaiting.performClick();
        MyOrderActivity list = next(main, MyOrderActivity.class);
        ActivityMyOrderBinding o = binding(list);
        assertEquals(1, o.viewPager.getCurrentItem());
        // Rows count goods, not orders: the second test gets nine rows from three delivered
        // orders, so these three rows can all be one order.
        counts(list, 3, 3, 0);
        failedLoad((SmartRefreshLayout) orderTab(list, 2).getParent(), false);
        OrderBoxesBean first = (OrderBoxesBean) rows(orderTab(list, 2)).get(0);
        assertEquals(first.getTitle(), text(orderTab(list, 2), 0, R.id.tvName));
        clickRow(orderTab(list, 2), 0, R.id.ivSet11);
        assertEquals("提醒发货成功", text(dialog(R.id.tvContent), R.id.tvContent));

        // source filter: mall and prize orders are none, stash orders are all
        o.ivType.performClick();
        // Once the filter is open, ll2 picks a source holding none of these orders, so every
        // counted tab must drop to zero.
        o.ll2.performClick();
        counts(list, 0, 0, 0);
        idle(250);
        assertEquals(View.GONE, o.linearLayout.getVisibility());
        o.ll3.performClick();
        counts(list, 3, 3, 0);

        o.rlSearch.performClick();
        ActivitySearchMyOrderBinding f = binding(next(list, SearchMyOrderActivity.class));
        f.ivSearchStash.performClick();
        waitForToast("请输入商品关键词");
        f.etSearch.setText(title);
        f.ivSearchStash.performClick();
        waitUntil(() -> !rows(f.recyclerView).isEmpty());
        failedLoad(f.refreshLayout, false);
        for (Object r : rows(f.recyclerView)) assertEquals(title, ((OrderBoxesBean) r).getTitle());
        f.etSearch.setText("无此订单");
        f.ivSearchStash.performClick();
        waitUntil(() -> rows(f.recyclerView).isEmpty());

        // shipped after two hours; finished two days later, and deleted from the search: the order tabs follow
        server.advanceTime(SHIPPED);
        try {
            tab(main, 0);
            tab(main, 3);
            waitUntil(() -> "3".equals(text(my.tvOrderShippedCount)) && my.tvOrderWaitingCount.getVisibility() == View.GONE);
            my.tvOrderShipped.performClick();
            MyOrderActivity shipped = next(main, MyOrderActivity.class);
            ActivityMyOrderBinding so = binding(shipped);
            assertEquals(2, so.viewPager.getCurrentItem());
            counts(shipped, 3, 0, 3);
            // On a shipped row the same ivSet11 button opens a tracking dialog, whose title starts
            // with the courier name and an SF number.
            clickRow(orderTab(shipped, 3), 0, R.id.ivSet11);
            assertTrue(text(dialog(R.id.tvCopy), R.id.tvTitle).startsWith("顺丰速运 SF"));

            server.advanceTime(DONE);
            so.rlSearch.performClick();
            ActivitySearchMyOrderBinding g = binding(next(shipped, SearchMyOrderActivity.class));
            g.etSearch.setText(title);
            g.ivSearchStash.performClick();
            waitUntil(() -> !rows(g.recyclerView).isEmpty());
            View delete = row(g.recyclerView, 0).findViewById(R.id.tvDeleteOrder);
            assertEquals(View.VISIBLE, delete.getVisibility());
            delete.performClick();
            click(dialog(), R.id.agree_tv);
            waitForToast("删除订单成功");
            // Deleting the found order empties every counted tab of the shipped list still open
            // behind the search, so its three rows were one order.
            counts(shipped, 0, 0, 0);
        } finally {
            // Takes back both steps, 180060 in all, even after a failed assertion.
            server.advanceTime(-SHIPPED - DONE);
        }
    }

    @Test
    public void twoOrdersDeletedOneRightAfterTheOther() throws InterruptedException {
        MainActivity main = start();
        // Nine rows are expected on the finished tab, index 4, of the list opened from the
        // finished button.
        for (int i = 0; i < 3; i++) deliveredOrder(); // three pieces each
        RecyclerView done = orderTab(myOrders(main, R.id.tvOrderFinish), 4);
        waitUntil(() -> rows(done).size() == 9);
        // Rows 0 to 2 are the first order's pieces and row 3 starts the second; both buttons are
        // looked up before any delete changes the list.
        View first = row(done, 0).findViewById(R.id.tvDeleteOrder), second = row(done, 3).findViewById(R.id.tvDeleteOrder);
        first.performClick();
        click(dialog(), R.id.agree_tv);
        // The second is tapped once the server has deleted the first, before the app has taken the answer in.
        while (api().getOrderListPage(1, 10, "", 0, 4).blockingFirst().getData().size() > 6) Thread.sleep(20);
        // The poll above stops once the server's finished list has six rows or fewer, nine minus
        // the first order's three; 200 ms more pass before the second tap.
        Thread.sleep(200);
        second.performClick();
        click(dialog(), R.id.agree_tv);
        // 9 − 3 − 3 = 3: had the second delete been lost the list would stay at 6, and had it also
        // taken the third order it would reach 0.
        waitUntil(() -> rows(done).size() == 3); // the third order stays whole
    }

    /** Opens My page's order list at a tab and the details of its first order. */
    private static OrderDetailsActivity details(MainActivity main, View tabButton, int state) {
        // state is the orderTab index to wait on; the three take-out rows must be there before row
        // 0 is clicked.
        tabButton.performClick();
        MyOrderActivity list = next(main, MyOrderActivity.class);
        waitUntil(() -> rows(orderTab(list, state)).size() == 3);
        clickRow(orderTab(list, state), 0, 0);
        return next(list, OrderDetailsActivity.class);
    }

    @Test
    public void detailsCopyRemindTrackAndDeleteAFinishedOrder() {
        MainActivity main = start();
        buyBoxes(main, 3);
        takeAll(main, stash(main, 3));
        tab(main, 3);
        FragmentMyBinding my = fragmentBinding(main, MyFragment.class);

        OrderDetailsActivity waiting = details(main, my.tvOrderWaiting, 2);
        ActivityOrderDetailsBinding d = binding(waiting);
        // The order number comes from the OrderBoxesBean passed in the intent's bean extra, so the
        // checks compare against the order actually opened.
        String orderNo = ((OrderBoxesBean) waiting.getIntent().getSerializableExtra("bean")).getOrderNo();
        assertEquals("待发货", text(d.tvState));
        assertEquals(orderNo + "｜", text(d.tvCode));
        d.tvCopy.performClick();
        waitForToast("订单编号已复制");
        assertEquals(orderNo, clipboard());
        d.ivSet11.performClick();
        Dialog reminded = dialog(R.id.tvContent);
        assertEquals("提醒发货成功", text(reminded, R.id.tvContent));
        // After 2.1 s of idling the remind dialog must have closed by itself; a second remind the
        // same day only toasts.
        idle(2100);
        assertFalse(reminded.isShowing());
        d.ivSet11.performClick();
        waitForToast("今天已经提醒过了,请耐心等待");

        server.advanceTime(SHIPPED);
        try {
            ActivityOrderDetailsBinding shipped = binding(details(main, my.tvOrderShipped, 3));
            assertEquals("已发货", text(shipped.tvState));
            waitUntil(() -> text(shipped.tvTracking).startsWith("顺丰速运 SF"));
            // substring(5) drops the four-character courier name and its space, leaving the code
            // from SF on, which the dialog title and clipboard must show.
            String code = text(shipped.tvTracking).substring(5);
            shipped.tvLook.performClick();
            Dialog track = dialog(R.id.tvCopy);
            assertEquals("顺丰速运 " + code, text(track, R.id.tvTitle));
            click(track, R.id.tvCopy);
            waitForToast("快递单号已复制");
            assertEquals(code, clipboard());

            server.advanceTime(DONE);
            my.tvOrderFinish.performClick();
            MyOrderActivity finished = next(main, MyOrderActivity.class);
            waitUntil(() -> rows(orderTab(finished, 4)).size() == 3 && rows(orderTab(finished, 0)).size() == 3);
            clickRow(orderTab(finished, 4), 0, 0);
            OrderDetailsActivity end = next(finished, OrderDetailsActivity.class);
            ActivityOrderDetailsBinding e = binding(end);
            assertEquals("已完成", text(e.tvState));
            assertEquals(View.VISIBLE, e.tvDeleteOrder.getVisibility());
            e.tvDeleteOrder.performClick();
            click(dialog(), R.id.agree_tv);
            waitForToast("删除订单成功");
            assertTrue(end.isFinishing());
            waitUntil(() -> rows(orderTab(finished, 4)).isEmpty() && rows(orderTab(finished, 0)).isEmpty());
        } finally {
            server.advanceTime(-SHIPPED - DONE);
        }
    }
}
