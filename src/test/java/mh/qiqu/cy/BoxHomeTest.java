/*
 * Covers the home tab and the new-user offer. The first test closes the offer dialog unclaimed and
 * pages the list from 10 to 18 boxes. It checks that an empty page ends loading more, and toggles
 * a favourite that must survive a refresh. The second test claims the offer and follows it to
 * MyPrizeActivity, then watches the countdown tick and sees the newbie box lead the list. Finally
 * it jumps the server clock 24 hours so that the countdown and the box disappear.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivityMyPrizeBinding;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;

/** Jobs 5 (home tab: pages, refresh, favourites) and 6 (the new-user offer). */
@RunWith(RobolectricTestRunner.class)
public class BoxHomeTest extends BoxFlow {

    /**
     * Returns the mipmap id that a row's heart image was created from, so tests can compare it
     * with aweishouc or ashoucan.
     */
    static int heart(RecyclerView rv, int position) {
        return shadowOf(((ImageView) row(rv, position).findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeListPagesRefreshesAndKeepsTheFavourite() {
        MainActivity main = loggedIn();
        FragmentBlindBoxBinding h = home(main);
        RecyclerView list = h.recyclerView;
        // The offer dialog appears on login and is closed here without claiming it.
        click(dialog(R.id.ivClose), R.id.ivClose);
        waitUntil(() -> boxes(list).size() == 10);
        assertEquals("the offer closed unclaimed: no countdown", View.GONE, h.rlCountDown.getVisibility());
        assertEquals("萌宠乐园盲盒", text(row(list, 0).findViewById(R.id.tvName)));
        failedLoad(h.refreshLayout, false);
        failedLoad(h.refreshLayout, true);
        waitUntil(h.refreshLayout::autoLoadMore);
        // Page two adds 8 boxes, since 10 + 8 = 18. The next load-more gets an empty page and the
        // count stays at 18.
        waitUntil(() -> boxes(list).size() == 18);
        waitUntil(h.refreshLayout::autoLoadMore);
        waitUntil(() -> h.refreshLayout.getState() == RefreshState.None);
        assertEquals(18, boxes(list).size());
        assertFalse("an empty page ends loading more", h.refreshLayout.autoLoadMore());

        assertEquals(R.mipmap.aweishouc, heart(list, 1));
        row(list, 1).findViewById(R.id.ivLike).performClick();
        // The heart changes as soon as it is tapped, before any refresh.
        assertEquals(R.mipmap.ashoucan, heart(list, 1));
        BlindBoxBean before = boxes(list).get(1);
        waitUntil(h.refreshLayout::autoRefresh);
        // A refresh creates new bean objects, so an identity check against before shows that row 1
        // was rebound from the server.
        waitUntil(() -> boxes(list).size() == 10 && boxes(list).get(1) != before);
        assertEquals("the server kept the favourite", R.mipmap.ashoucan, heart(list, 1));
        // Tapping again removes the favourite, and after the next refresh the plain heart is back.
        row(list, 1).findViewById(R.id.ivLike).performClick();
        BlindBoxBean liked = boxes(list).get(1);
        waitUntil(h.refreshLayout::autoRefresh);
        waitUntil(() -> boxes(list).get(1) != liked);
        assertEquals(R.mipmap.aweishouc, heart(list, 1));
    }

    @Test
    public void newUserOfferIsClaimedCountsDownIsUsedFromMyPrizesAndEnds() {
        MainActivity main = loggedIn();
        FragmentBlindBoxBinding h = home(main);
        Dialog offer = dialog(R.id.ivSure);
        click(offer, R.id.ivSure);
        waitForToast("新人特惠领取成功，有效期24小时");
        assertFalse(offer.isShowing());
        MyPrizeActivity prizes = next(main, MyPrizeActivity.class);
        ActivityMyPrizeBinding p = binding(prizes);
        // Claiming the offer adds three vouchers to my prizes.
        waitUntil(() -> "3".equals(text(p.tvCount)));
        assertEquals("新人免运费券", text(row(p.recyclerView, 0).findViewById(R.id.tvName)));

        // The countdown starts just under 24 hours and must then change.
        waitUntil(() -> h.rlCountDown.getVisibility() == View.VISIBLE && text(h.tvCountDown).startsWith("23:59:"));
        String shownAt = text(h.tvCountDown);
        waitUntil(() -> !text(h.tvCountDown).equals(shownAt));
        waitUntil(h.refreshLayout::autoRefresh);
        waitUntil(() -> boxes(h.recyclerView).get(0).getCategoryCode().equals("newbieDiscount"));
        // The newbie row hides its name.
        assertEquals(View.GONE, row(h.recyclerView, 0).findViewById(R.id.tvName).getVisibility());

        // Using the free-freight voucher closes the prize list and moves main to tab 2.
        row(p.recyclerView, 0).findViewById(R.id.ivUser).performClick();
        assertTrue(prizes.isFinishing());
        ActivityMainBinding m = binding(main);
        assertEquals("the free-freight voucher leads to the stash", 2, m.viewPager.getCurrentItem());

        // Jumping 24*3600 = 86400 s ends the offer. Going back to tab 0 hides the countdown, and a
        // refresh drops the newbie box from the top.
        server.advanceTime(24 * 3600);
        m.viewPager.setCurrentItem(0);
        waitUntil(() -> h.rlCountDown.getVisibility() == View.GONE);
        waitUntil(h.refreshLayout::autoRefresh);
        waitUntil(() -> !boxes(h.recyclerView).get(0).getCategoryCode().equals("newbieDiscount"));
    }
}
