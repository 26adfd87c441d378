/*
 * Checks the My prizes screen, opened from the My tab. A new account claims the new-user offer and
 * gets three prizes, and the server helper grants two more. Using each type either closes the
 * screen on a main tab or, for a product, opens the take-cargo screen. Moving the server clock two
 * days on sends the offer's prizes to the history screen as expired.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.MyPrizeHistoryActivity;
import mh.qiqu.cy.activity.TakeCargoActivity;
import mh.qiqu.cy.bean.MyPrizeBean;
import mh.qiqu.cy.databinding.ActivityMyPrizeBinding;
import mh.qiqu.cy.databinding.ActivityMyPrizeHistoryBinding;
import mh.qiqu.cy.databinding.ActivityTakeCargoBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;

/** Job 14: my prizes, their use, and the prize history. */
@RunWith(RobolectricTestRunner.class)
public class MallPrizeTest extends MallFlow {

    private static MyPrizeActivity myPrizes(MainActivity main) {
        ((FragmentMyBinding) tab(main, 3)).tvMyPrize.performClick();
        return next(main, MyPrizeActivity.class);
    }

    /** Taps "use" on the row of {@code type}. */
    private static void use(MyPrizeActivity prizes, String type) {
        RecyclerView rv = ((ActivityMyPrizeBinding) binding(prizes)).recyclerView;
        // Waits for five rows, so this holds only once the two granted prizes are listed. The type
        // must be present, since the search loop has no bound.
        waitRows(rv, 5);
        List<MyPrizeBean> l = rows(rv);
        int i = 0;
        while (!type.equals(l.get(i).getType())) i++;
        tapRow(rv, i, R.id.ivUser);
    }

    @Test
    public void myPrizesListAndUseLeadsToTheirTabOrToTakingThePrize() {
        String phone = newPhone();
        MainActivity main = logIn(startToLogin(), phone);
        MyPrizeActivity prizes = claimOffer(main);
        ActivityMyPrizeBinding b = binding(prizes);
        waitRows(b.recyclerView, 3);
        assertEquals("3", text(b.tvCount));
        idle();
        assertEquals(View.VISIBLE, b.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUser).getVisibility());
        // Only the wheel (random) gives points vouchers and products: the stand-in grants them as the wheel would.
        server.grantWheelPrize(phone, "integral", "500积分券", 500, 0);
        server.grantWheelPrize(phone, "product", "小熊摆件", 0, 11);

        // Each type is paired with the tab its use opens: express opens tab 2, integral opens the
        // mall tab 1, and amount and discountAmount open the home tab 0.
        String[] types = {"express", "integral", "amount", "discountAmount"};
        int[] tabs = {2, 1, 0, 0};
        for (int t = 0; t < types.length; t++) {
            prizes = myPrizes(main);
            use(prizes, types[t]);
            assertTrue(prizes.isFinishing());
            assertEquals(types[t], tabs[t], currentTab(main));
        }
        prizes = myPrizes(main);
        ActivityMyPrizeBinding all = binding(prizes);
        // Using a prize does not remove it; all five are still counted.
        waitUntil(() -> "5".equals(text(all.tvCount)));
        use(prizes, "product");
        TakeCargoActivity take = next(prizes, TakeCargoActivity.class);
        // The product prize is handed to the take-cargo screen in the PrizeBean extra.
        assertEquals("小熊摆件", ((MyPrizeBean) take.getIntent().getSerializableExtra("PrizeBean")).getTitle());
        RecyclerView goods = ((ActivityTakeCargoBinding) binding(take)).recyclerView;
        waitUntil(() -> rows(goods).size() == 1 && "小熊摆件".equals(rowText(goods, 0, R.id.tvName)));
    }

    @Test
    public void expiredPrizesMoveToTheHistory() {
        MainActivity main = loggedIn();
        claimOffer(main);
        // Two days is past the 24-hour validity that the claim toast gives the offer.
        server.advanceTime(2 * 24 * 3600);
        MyPrizeActivity prizes = myPrizes(main);
        ActivityMyPrizeBinding b = binding(prizes);
        b.ivType.performClick();
        ActivityMyPrizeHistoryBinding h = binding(next(prizes, MyPrizeHistoryActivity.class));
        waitRows(h.recyclerView, 3);
        assertEquals("3", text(h.tvCount));
        // All three offer prizes appear in the history marked 已过期.
        for (int i = 0; i < 3; i++) assertEquals("已过期", rowText(h.recyclerView, i, R.id.tvUser));
        // The prize list was asked for first, so it has its answer by now (its layout already reads 0 and empty).
        assertEquals("0", text(b.tvCount));
        assertTrue(showsEmpty(b.recyclerView));
    }
}
