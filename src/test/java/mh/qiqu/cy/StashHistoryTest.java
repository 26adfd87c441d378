package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.BlindBoxHistoryActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxHistoryBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;

/** Job 25: the box-opening history by state. */
@RunWith(RobolectricTestRunner.class)
public class StashHistoryTest extends StashFlow {

    @Test
    public void historyFiltersByState() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        MyBoxesHistoryBean exchanged = goods(s).get(0);
        clickRow(s.recyclerView, 0, R.id.tvExchange);
        click(dialog(), R.id.ivSure);
        click(dialog(), R.id.agree_tv);
        waitUntil(() -> goods(s).size() == 2);

        s.ivHistory.performClick();
        ActivityBlindBoxHistoryBinding h = binding(next(main, BlindBoxHistoryActivity.class));
        waitUntil(() -> data(h.recyclerView).size() == 3);
        h.ivType.performClick();
        assertEquals(View.VISIBLE, h.linearLayout.getVisibility());
        h.ll5.performClick(); // 已兑换
        waitUntil(() -> data(h.recyclerView).size() == 1);
        assertEquals(exchanged.getId(), ((MyBoxesHistoryBean) data(h.recyclerView).get(0)).getId());
        idle(250);
        assertEquals(View.GONE, h.linearLayout.getVisibility());
        h.ll3.performClick(); // 未提货
        waitUntil(() -> data(h.recyclerView).size() == 2);
        for (Object g : data(h.recyclerView)) assertEquals(0, ((MyBoxesHistoryBean) g).getState());
        h.ll2.performClick(); // 提货中
        waitUntil(() -> data(h.recyclerView).isEmpty());
        h.ll1.performClick();
        waitUntil(() -> data(h.recyclerView).size() == 3);
    }
}
