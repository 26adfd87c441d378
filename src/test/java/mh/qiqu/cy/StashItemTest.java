package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.BlindBoxDetailsActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;

/** Job 21: one stash item's page. */
@RunWith(RobolectricTestRunner.class)
public class StashItemTest extends StashFlow {

    @Test
    public void itemPageShowsTheProduct() {
        MainActivity main = start();
        buyBoxes(main, 1);
        FragmentStashBinding s = stash(main, 1);
        MyBoxesHistoryBean item = goods(s).get(0);
        clickRow(s.recyclerView, 0, 0);
        ActivityBlindBoxDetailsBinding d = binding(next(main, BlindBoxDetailsActivity.class));
        waitUntil(() -> item.getTitle().equals(text(d.tvName)));
        assertEquals(String.valueOf(item.getRetailPrice()), text(d.tvPrice));
        assertEquals(item.getAttributeList(), text(d.tvIntroduce));
        assertEquals("1/2", text(d.tvIndicator));
        assertEquals(2, d.productDetails.getChildCount());
    }
}
