/*
 * Robolectric tests for the points ledger: paging 20 rows at a time, newest first, the end-of-list
 * footer, and refreshing. The test creates ledger entries directly through the API client and the
 * server: 22 paid recharges and one mall purchase. It then opens the ledger from "me" through the
 * recharge screen and pages through it with the refresh layout. shown reads a row's field only
 * when it is visible, so income and spending rows can be told apart.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.IntegralDetailsActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PointRechargeActivity;
import mh.qiqu.cy.bean.IntegraDetailsBean;
import mh.qiqu.cy.databinding.ActivityIntegralDetailsBinding;

/** Job 32: the points ledger, 20 rows a page, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleLedgerTest extends AfterSaleSteps {

    /** A paid ¥6 recharge (600 points), ordered through the app's API client. */
    private static void recharge() {
        // The order number from the recharge request is marked paid on the server, which adds the
        // 600 points to the ledger.
        server.setPaid(api().integralWxPay(1).blockingFirst().getData().getOrderNo());
    }

    private static String shown(RecyclerView rv, int position, int id) {
        View v = row(rv, position, id);
        // Returns null for a hidden view, so a row's unused points column compares as null.
        return v.getVisibility() == View.VISIBLE ? text(v) : null;
    }

    @Test
    public void ledgerPagesAndRefreshes() {
        MainActivity main = loggedIn();
        // 22 recharges plus the purchase make 23 entries: one full page of 20 and a second page of
        // 3.
        for (int i = 0; i < 22; i++) recharge();
        // Three M04 from the mall for 3 x 2280 points (free delivery from 3 pieces): one row taken off.
        api().submitCommodity(newAddress(), 3, 2, "", "M04", "wxPay").blockingFirst();

        myTab(main).myPoint.performClick();
        PointRechargeActivity recharge = next(main, PointRechargeActivity.class);
        recharge.findViewById(R.id.tvIntegralDetails).performClick();
        ActivityIntegralDetailsBinding b = binding(next(recharge, IntegralDetailsActivity.class));
        RecyclerView rv = b.recyclerView;
        waitUntil(() -> rows(rv).size() == 20);
        // The newest row is the purchase: 3 × 2280 = 6840 points taken off, shown with a minus
        // sign. Its add column is hidden.
        assertEquals("-6840", shown(rv, 0, R.id.tvRemovePoint));
        assertEquals(null, shown(rv, 0, R.id.tvAddPoint));
        assertEquals("600", shown(rv, 1, R.id.tvAddPoint));
        assertEquals("积分充值 ¥6", shown(rv, 1, R.id.tvTitle));

        failedLoad(b.refreshLayout, true);
        b.refreshLayout.autoLoadMore();
        // The second page adds 3 rows, making 23, and the wait also needs the layout to return to
        // the idle state.
        waitUntil(() -> rows(rv).size() == 23 && b.refreshLayout.getState() == RefreshState.None);
        // An empty page ends it: the footer says so and pulling up loads nothing more.
        b.refreshLayout.autoLoadMore();
        View footer = b.refreshLayout.getRefreshFooter().getView().findViewById(R.id.srl_classics_title);
        // A load that returns no rows switches the footer to "No More Data" and leaves the 23 rows
        // as they are.
        waitUntil(() -> "No More Data".equals(text(footer)) && b.refreshLayout.getState() == RefreshState.None);
        assertEquals(23, rows(rv).size());
        // Once no more data is set, autoLoadMore refuses to start and returns false.
        assertFalse(b.refreshLayout.autoLoadMore());

        recharge();
        // Refreshing reloads from page one. The list drops back to 20 rows, and the new 600-point
        // recharge is on top.
        b.refreshLayout.autoRefresh();
        waitUntil(() -> rows(rv).size() == 20 && ((IntegraDetailsBean) rows(rv).get(0)).getIntegral() == 600);
    }
}
