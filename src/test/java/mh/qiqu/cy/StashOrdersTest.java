package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.activity.SearchMyOrderActivity;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.OrderTypeBean;
import mh.qiqu.cy.databinding.ActivityMyOrderBinding;
import mh.qiqu.cy.databinding.ActivitySearchMyOrderBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.fragment.OrderCellFragment;

/** Job 27: orders by state and source, search, and the badges on My page. */
@RunWith(RobolectricTestRunner.class)
public class StashOrdersTest extends StashFlow {

    /** The list of the order tab that asks for this state. */
    static RecyclerView orders(MyOrderActivity a, int state) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderCellFragment && ((OrderTypeBean) f.getArguments().getSerializable("type")).getState() == state) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + state);
    }

    static void counts(MyOrderActivity a, int all, int waiting, int shipped) {
        waitUntil(() -> data(orders(a, 0)).size() == all && data(orders(a, 2)).size() == waiting && data(orders(a, 3)).size() == shipped
                && data(orders(a, 4)).isEmpty() && data(orders(a, 6)).isEmpty());
    }

    @Test
    public void ordersByStateSourceSearchAndBadges() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        String title = goods(s).get(0).getTitle();
        takeAll(main, s);

        tab(main, 3);
        FragmentMyBinding my = DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView());
        waitUntil(() -> "3".equals(text(my.tvOrderWaitingCount)) && my.tvOrderWaitingCount.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, my.tvOrderShippedCount.getVisibility());
        assertEquals(View.GONE, my.tvOrderRefundCount.getVisibility());

        my.tvOrderWaiting.performClick();
        MyOrderActivity list = next(main, MyOrderActivity.class);
        ActivityMyOrderBinding o = binding(list);
        assertEquals(1, o.viewPager.getCurrentItem());
        counts(list, 3, 3, 0);
        OrderBoxesBean first = (OrderBoxesBean) data(orders(list, 2)).get(0);
        assertEquals(first.getTitle(), text(row(orders(list, 2), 0).findViewById(R.id.tvName)));

        // source filter: mall and prize orders are none, stash orders are all
        o.ivType.performClick();
        o.ll2.performClick();
        counts(list, 0, 0, 0);
        o.ll4.performClick();
        idle(250);
        assertEquals(View.GONE, o.linearLayout.getVisibility());
        o.ll3.performClick();
        counts(list, 3, 3, 0);

        // search
        o.rlSearch.performClick();
        ActivitySearchMyOrderBinding f = binding(next(list, SearchMyOrderActivity.class));
        f.ivSearchStash.performClick();
        waitForToast("请输入商品关键词");
        f.etSearch.setText(title);
        f.ivSearchStash.performClick();
        waitUntil(() -> !data(f.recyclerView).isEmpty());
        for (Object r : data(f.recyclerView)) assertEquals(title, ((OrderBoxesBean) r).getTitle());
        f.etSearch.setText("无此订单");
        f.ivSearchStash.performClick();
        waitUntil(() -> data(f.recyclerView).isEmpty());

        // two hours on the orders are shipped; two days later they are finished and one may delete it from the search
        long later = 2 * 3600 + 60, done = 2 * 86400;
        server.advanceTime(later);
        try {
            tab(main, 0);
            tab(main, 3);
            waitUntil(() -> "3".equals(text(my.tvOrderShippedCount)) && my.tvOrderWaitingCount.getVisibility() == View.GONE);
            my.tvOrderShipped.performClick();
            MyOrderActivity shipped = next(main, MyOrderActivity.class);
            ActivityMyOrderBinding so = binding(shipped);
            assertEquals(2, so.viewPager.getCurrentItem());
            counts(shipped, 3, 0, 3);

            server.advanceTime(done);
            so.rlSearch.performClick();
            ActivitySearchMyOrderBinding g = binding(next(shipped, SearchMyOrderActivity.class));
            g.etSearch.setText(title);
            g.ivSearchStash.performClick();
            waitUntil(() -> !data(g.recyclerView).isEmpty());
            View delete = row(g.recyclerView, 0).findViewById(R.id.tvDeleteOrder);
            assertEquals(View.VISIBLE, delete.getVisibility());
            delete.performClick();
            click(dialog(), R.id.agree_tv);
            waitForToast("删除订单成功");
            counts(shipped, 0, 0, 0);
        } finally {
            server.advanceTime(-later - done);
        }
    }
}
