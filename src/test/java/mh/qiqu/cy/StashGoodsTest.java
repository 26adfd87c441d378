/*
 * Tests the stash tab's search, price and date filters and selection, an item's detail page,
 * exchanging goods for points, and the box-opening history filter. Each test logs in afresh, buys
 * boxes paid through pay() and waits for the stash rows with stash(). reload() runs a step and
 * waits until the adapter's list object is replaced, so the assertions see the list sent back
 * after that step. Dialogs are read through dialog(), the most recently shown one, so each check
 * reads whichever dialog the step before it opened.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mh.qiqu.cy.activity.BlindBoxDetailsActivity;
import mh.qiqu.cy.activity.BlindBoxHistoryActivity;
import mh.qiqu.cy.activity.DayCheckInActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBinding;
import mh.qiqu.cy.databinding.ActivityBlindBoxHistoryBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.fragment.MyFragment;

/** Jobs 20 (the stash tab), 21 (an item's page), 22 (exchange for points) and 25 (box-opening history). */
@RunWith(RobolectricTestRunner.class)
public class StashGoodsTest extends StashFlow {

    @Test
    public void stashSearchFiltersAndSelection() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        // Copied so that the values compared later come from the first three rows, whatever
        // reloads do to the list.
        List<MyBoxesHistoryBean> all = new ArrayList<>(goods(s));
        assertEquals(3, all.size());
        MyBoxesHistoryBean first = all.get(0);
        assertEquals(first.getTitle(), text(s.recyclerView, 0, R.id.tvName));
        // For example, 120 transfer points show as "可兑换120积分".
        assertEquals("可兑换" + first.getTransferIntegral() + "积分", text(s.recyclerView, 0, R.id.tvExchange));

        // search by the first title (keyboard action), then by a keyword of nothing; cancel closes it, as does leaving the tab (at the end)
        s.ivSearch.performClick();
        assertEquals(View.VISIBLE, s.llSearch.getVisibility());
        s.etSearch.setText(first.getTitle());
        // The keyboard's search action runs the same search as the button used below; every
        // returned row must carry the searched title.
        for (MyBoxesHistoryBean g : reload(s, () -> s.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH))) assertEquals(first.getTitle(), g.getTitle());
        s.etSearch.setText("无此商品");
        assertTrue(reload(s, s.ivSearchStash::performClick).isEmpty());
        // Cancel brings back all three goods and hides the search bar.
        assertEquals(3, reload(s, s.tvCancel::performClick).size());
        assertEquals(View.GONE, s.llSearch.getVisibility());

        int price = first.getRetailPrice();
        // The expected count comes from the copy, bounds inclusive: with price 59, goods priced 59
        // or 60 count.
        long inRange = all.stream().filter(g -> g.getRetailPrice() >= price && g.getRetailPrice() <= price + 1).count();
        s.ivType.performClick();
        // ivType opens the filter panel and ll2 chooses the price filter.
        s.ll2.performClick();
        s.bottomPrice.setText(String.valueOf(price));
        s.peakPrice.setText(String.valueOf(price + 1));
        assertEquals(inRange, reload(s, s.ivSure::performClick).size());
        assertEquals(View.GONE, s.linearLayout.getVisibility());

        // dates: a preset month ends today; two picked past days show nothing; default shows all again
        s.ivType.performClick();
        s.ll3.performClick();
        s.nearlyMonth.performClick();
        // The preset fills the end date with today in zero-padded yyyy-MM-dd, unlike the picked
        // dates below.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(s.endTime));
        // Months are zero-based as in DatePicker, so 0 is January, and the fields show "2020-1-1"
        // without padding.
        pickDate(s.startTime, 2020, 0, 1);
        pickDate(s.endTime, 2020, 0, 2);
        assertEquals("2020-1-1", text(s.startTime));
        assertEquals("2020-1-2", text(s.endTime));
        // The goods were bought during the test, after both picked days, so the range matches none
        // of them.
        assertTrue(reload(s, s.ivSure::performClick).isEmpty());
        s.ivType.performClick();
        // ll1 is the no-filter choice, giving back all three goods.
        s.ll1.performClick();
        assertEquals(3, reload(s, s.ivSure::performClick).size());

        // Tapping row 1's select mark selects only that bean, as the next two assertions check.
        clickRow(s.recyclerView, 1, R.id.ivSelect);
        assertTrue(goods(s).get(1).isSelect());
        assertFalse(goods(s).get(0).isSelect());
        // linearALl toggles: the first tap selects all goods, the second clears all of them.
        s.linearALl.performClick();
        for (MyBoxesHistoryBean g : goods(s)) assertTrue(g.isSelect());
        s.linearALl.performClick();
        for (MyBoxesHistoryBean g : goods(s)) assertFalse(g.isSelect());
        s.ivSearch.performClick();
        // Leaving for tab 3 hides the search bar opened just before.
        tab(main, 3);
        assertEquals(View.GONE, s.llSearch.getVisibility());
    }

    /**
     * Opens the field's date dialog, checks that it allows no future day, sets the date, confirms
     * it and expects the dialog to close.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        picker.getDatePicker().updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void emptyFiltersAndNoSelectionAreRefused() {
        // n of 0 makes stash() wait for nothing, and no box is bought, so the stash is empty here.
        FragmentStashBinding s = stash(start(), 0);
        s.ivSearch.performClick();
        s.ivSearchStash.performClick();
        waitForToast("请输入盲盒关键词");
        s.ivType.performClick();
        s.ll2.performClick();
        s.ivSure.performClick();
        waitForToast("请输入最低价格和最高价格");
        s.bottomPrice.setText("50");
        s.peakPrice.setText("50");
        s.ivSure.performClick();
        // Bounds of 50 and 50 get the "lowest above highest" message, so equal bounds are refused
        // too.
        waitForToast("最低价格不能高于最高价格");
        s.ll3.performClick();
        s.ivSure.performClick();
        waitForToast("请选择时间区间");
        // After a refused choice the filter panel stays open until ivCancel closes it.
        assertEquals(View.VISIBLE, s.linearLayout.getVisibility());
        s.ivCancel.performClick();
        assertEquals(View.GONE, s.linearLayout.getVisibility());

        s.tvConversion.performClick();
        Dialog d = dialog();
        assertEquals("您还未选中商品，请选择商品进行兑换哦～", text(d, R.id.tvContent));
        // The hint dialog for an empty selection closes itself within 1.6 seconds of looper time.
        idle(1600);
        assertFalse(d.isShowing());
        s.tvTake.performClick();
        assertEquals("您还未选中商品，请选择商品进行提货哦～", text(dialog(), R.id.tvContent));
    }

    @Test
    public void itemPageShowsTheProduct() {
        MainActivity main = start();
        buyBoxes(main, 1);
        FragmentStashBinding s = stash(main, 1);
        MyBoxesHistoryBean item = goods(s).get(0);
        // childId 0 clicks the row itself, which opens the item's detail page.
        clickRow(s.recyclerView, 0, 0);
        ActivityBlindBoxDetailsBinding d = binding(next(main, BlindBoxDetailsActivity.class));
        waitUntil(() -> item.getTitle().equals(text(d.tvName)));
        assertEquals(String.valueOf(item.getRetailPrice()), text(d.tvPrice));
        assertEquals(item.getAttributeList(), text(d.tvIntroduce));
        assertEquals("1/2", text(d.tvIndicator));
        assertEquals(2, d.productDetails.getChildCount());
    }

    @Test
    public void exchangeOneFromItsRowThenTheOthersTogether() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        MyBoxesHistoryBean first = goods(s).get(0);
        // For example, 100 points for the first item and 80 plus 70 for the others give both =
        // 150, so the My tab later shows 250.
        int points = first.getTransferIntegral(), both = goods(s).get(1).getTransferIntegral() + goods(s).get(2).getTransferIntegral();

        // The row's exchange button opens an offer dialog; its ivSure then asks for a confirmation
        // naming the points.
        clickRow(s.recyclerView, 0, R.id.tvExchange);
        Dialog offer = dialog();
        assertEquals(first.getTitle(), text(offer, R.id.tvName));
        assertEquals("可兑换" + points + "积分", text(offer, R.id.tvExchange));
        click(offer, R.id.ivSure);
        assertEquals("确定兑换" + points + "积分?", text(dialog(), R.id.tvTitle));
        click(dialog(), R.id.agree_tv);
        // Waits until the item's id is gone from the list, not only until the count drops.
        waitUntil(() -> goods(s).size() == 2 && !has(s, first));
        Dialog done = dialog();
        assertTrue(text(done, R.id.tvTips).startsWith(points + "积分已存入"));
        // exit_tv on the success dialog starts DayCheckInActivity.
        click(done, R.id.exit_tv);
        assertEquals(DayCheckInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the first item gone, the two remaining goods are rows 0 and 1.
        clickRow(s.recyclerView, 0, R.id.ivSelect);
        clickRow(s.recyclerView, 1, R.id.ivSelect);
        s.tvConversion.performClick();
        assertEquals("确定兑换" + both + "积分?", text(dialog(), R.id.tvTitle));
        click(dialog(), R.id.agree_tv);
        waitUntil(() -> goods(s).isEmpty());
        assertTrue(text(dialog(), R.id.tvTips).startsWith(both + "积分已存入"));

        tab(main, 3);
        FragmentMyBinding my = fragmentBinding(main, MyFragment.class);
        // The new account's points must equal the sum of both exchanges.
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
        assertEquals("确定兑换" + first.getTransferIntegral() + "积分?", text(dialog(), R.id.tvTitle));
        click(dialog(), R.id.agree_tv);
        // An exchange made from the detail page also finishes that page.
        waitUntil(() -> page.isFinishing() && goods(s).size() == 2 && !has(s, first));
        assertTrue(text(dialog(), R.id.tvTips).startsWith(first.getTransferIntegral() + "积分已存入"));

        // the second item's page stays open while its goods are exchanged from the stash row
        clickRow(s.recyclerView, 0, 0);
        // Row 0 is now the second item, so this page shows second.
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

    @Test
    public void historyFiltersByState() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        // Exchanging row 0 leaves the history with one exchanged item and two still in the stash.
        MyBoxesHistoryBean exchanged = goods(s).get(0);
        clickRow(s.recyclerView, 0, R.id.tvExchange);
        click(dialog(), R.id.ivSure);
        click(dialog(), R.id.agree_tv);
        waitUntil(() -> goods(s).size() == 2);

        s.ivHistory.performClick();
        ActivityBlindBoxHistoryBinding h = binding(next(main, BlindBoxHistoryActivity.class));
        // The history lists all three goods, the exchanged one included.
        waitUntil(() -> rows(h.recyclerView).size() == 3);
        failedLoad(h.refreshLayout, false);
        h.ivType.performClick();
        assertEquals(View.VISIBLE, h.linearLayout.getVisibility());
        h.ll5.performClick(); // 已兑换
        waitUntil(() -> rows(h.recyclerView).size() == 1);
        // The only row is the item exchanged above, matched by id.
        assertEquals(exchanged.getId(), ((MyBoxesHistoryBean) rows(h.recyclerView).get(0)).getId());
        // After a choice, the filter panel closes by itself within 250 ms of looper time.
        idle(250);
        assertEquals(View.GONE, h.linearLayout.getVisibility());
        h.ll3.performClick(); // 未提货
        waitUntil(() -> rows(h.recyclerView).size() == 2);
        // Each 未提货 row carries state 0.
        for (Object g : rows(h.recyclerView)) assertEquals(0, ((MyBoxesHistoryBean) g).getState());
        h.ll2.performClick(); // 提货中
        // Nothing has been taken out, so 提货中 lists no rows.
        waitUntil(() -> rows(h.recyclerView).isEmpty());
        // ll1 removes the state filter and all three rows return.
        h.ll1.performClick();
        waitUntil(() -> rows(h.recyclerView).size() == 3);
    }
}
