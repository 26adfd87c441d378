package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.BlindBoxDetailsActivity;
import mh.qiqu.cy.activity.DayCheckInActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.fragment.MyFragment;

/** Job 22: exchanging stash goods for points, one from its row, several at once, or from the item page. */
@RunWith(RobolectricTestRunner.class)
public class StashExchangeTest extends StashFlow {

    @Test
    public void exchangeOneFromItsRowThenTheOthersTogether() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        MyBoxesHistoryBean first = goods(s).get(0), second = goods(s).get(1), third = goods(s).get(2);
        int points = first.getTransferIntegral();

        clickRow(s.recyclerView, 0, R.id.tvExchange);
        Dialog offer = dialog();
        assertEquals(first.getTitle(), text(offer, R.id.tvName));
        assertEquals("可兑换" + points + "积分", text(offer, R.id.tvExchange));
        click(offer, R.id.ivSure);
        Dialog confirm = dialog();
        assertEquals("确定兑换" + points + "积分?", text(confirm, R.id.tvTitle));
        click(confirm, R.id.agree_tv);
        waitUntil(() -> goods(s).size() == 2);
        assertFalse(has(s, first));
        Dialog done = dialog();
        assertTrue(text(done, R.id.tvTips).startsWith(points + "积分已存入"));
        click(done, R.id.exit_tv);
        assertEquals(DayCheckInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        clickRow(s.recyclerView, 0, R.id.ivSelect);
        clickRow(s.recyclerView, 1, R.id.ivSelect);
        int both = second.getTransferIntegral() + third.getTransferIntegral();
        s.tvConversion.performClick();
        Dialog confirmBoth = dialog();
        assertEquals("确定兑换" + both + "积分?", text(confirmBoth, R.id.tvTitle));
        click(confirmBoth, R.id.agree_tv);
        waitUntil(() -> goods(s).isEmpty());
        assertTrue(text(dialog(), R.id.tvTips).startsWith(both + "积分已存入"));

        tab(main, 3);
        FragmentMyBinding my = DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView());
        waitUntil(() -> String.valueOf(points + both).equals(text(my.tvPoint)));
    }

    @Test
    public void exchangeFromTheItemPageAndOfGoodsAlreadyGone() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        MyBoxesHistoryBean first = goods(s).get(0), second = goods(s).get(1);

        clickRow(s.recyclerView, 0, 0);
        BlindBoxDetailsActivity page = next(main, BlindBoxDetailsActivity.class);
        ((ActivityBlindBoxDetailsBinding) binding(page)).tvConversion.performClick();
        Dialog confirm = dialog();
        assertEquals("确定兑换" + first.getTransferIntegral() + "积分?", text(confirm, R.id.tvTitle));
        click(confirm, R.id.agree_tv);
        waitUntil(page::isFinishing);
        waitUntil(() -> goods(s).size() == 2 && !has(s, first));
        assertTrue(text(dialog(), R.id.tvTips).startsWith(first.getTransferIntegral() + "积分已存入"));

        // the second item's page stays open while the same goods are exchanged from the stash row
        clickRow(s.recyclerView, 0, 0);
        BlindBoxDetailsActivity stale = next(main, BlindBoxDetailsActivity.class);
        clickRow(s.recyclerView, 0, R.id.tvExchange);
        click(dialog(), R.id.ivSure);
        click(dialog(), R.id.agree_tv);
        waitUntil(() -> goods(s).size() == 1);
        ((ActivityBlindBoxDetailsBinding) binding(stale)).tvConversion.performClick();
        click(dialog(), R.id.agree_tv);
        waitForToast("「" + second.getTitle() + "」已提货或已兑换");
        assertFalse(stale.isFinishing());
    }
}
