package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.FragmentStashBinding;

/** Job 20: the stash tab with search, price and date filters, and selection. */
@RunWith(RobolectricTestRunner.class)
public class StashListTest extends StashFlow {

    @Test
    public void searchFilterAndSelectWonGoods() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        List<MyBoxesHistoryBean> all = new ArrayList<>(goods(s));
        assertEquals(3, all.size());
        MyBoxesHistoryBean first = all.get(0);
        assertEquals(first.getTitle(), text(row(s.recyclerView, 0).findViewById(R.id.tvName)));
        assertEquals("可兑换" + first.getTransferIntegral() + "积分", text(row(s.recyclerView, 0).findViewById(R.id.tvExchange)));

        // search: a keyword of nothing empties the list, the first title finds its goods, cancel shows all again
        s.ivSearch.performClick();
        assertEquals(View.VISIBLE, s.llSearch.getVisibility());
        s.etSearch.setText("无此商品");
        s.ivSearchStash.performClick();
        waitUntil(() -> goods(s).isEmpty());
        s.etSearch.setText(first.getTitle());
        s.ivSearchStash.performClick();
        waitUntil(() -> !goods(s).isEmpty());
        for (MyBoxesHistoryBean g : goods(s)) assertEquals(first.getTitle(), g.getTitle());
        s.tvCancel.performClick();
        assertEquals(View.GONE, s.llSearch.getVisibility());
        waitUntil(() -> goods(s).size() == 3);

        // price filter: only goods priced within the range
        int price = first.getRetailPrice();
        long inRange = all.stream().filter(g -> g.getRetailPrice() >= price && g.getRetailPrice() <= price + 1).count();
        s.ivType.performClick();
        s.ll2.performClick();
        s.bottomPrice.setText(String.valueOf(price));
        s.peakPrice.setText(String.valueOf(price + 1));
        s.ivSure.performClick();
        assertEquals(View.GONE, s.linearLayout.getVisibility());
        waitUntil(() -> goods(s).size() == inRange);

        // date filter: a preset month fills both dates; two picked past days show nothing; default shows all
        s.ivType.performClick();
        s.ll3.performClick();
        s.nearlyMonth.performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(s.endTime));
        pickDate(s.startTime, 2020, 0, 1);
        pickDate(s.endTime, 2020, 0, 2);
        assertEquals("2020-1-1", text(s.startTime));
        assertEquals("2020-1-2", text(s.endTime));
        s.ivSure.performClick();
        waitUntil(() -> goods(s).isEmpty());
        s.ivType.performClick();
        s.ll1.performClick();
        s.ivSure.performClick();
        waitUntil(() -> goods(s).size() == 3);

        // selection: one row, then all, then none
        clickRow(s.recyclerView, 1, R.id.ivSelect);
        assertTrue(goods(s).get(1).isSelect());
        assertFalse(goods(s).get(0).isSelect());
        s.linearALl.performClick();
        for (MyBoxesHistoryBean g : goods(s)) assertTrue(g.isSelect());
        s.linearALl.performClick();
        for (MyBoxesHistoryBean g : goods(s)) assertFalse(g.isSelect());
    }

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
        MainActivity main = start();
        FragmentStashBinding s = stash(main, 0);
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
        waitForToast("最低价格不能高于最高价格");
        s.ll3.performClick();
        s.ivSure.performClick();
        waitForToast("请选择时间区间");
        assertEquals(View.VISIBLE, s.linearLayout.getVisibility());
        s.ivCancel.performClick();
        assertEquals(View.GONE, s.linearLayout.getVisibility());

        s.tvConversion.performClick();
        Dialog d = dialog();
        assertEquals("您还未选中商品，请选择商品进行兑换哦～", text(d, R.id.tvContent));
        idle(1600);
        assertFalse(d.isShowing());
        s.tvTake.performClick();
        assertEquals("您还未选中商品，请选择商品进行提货哦～", text(dialog(), R.id.tvContent));
    }
}
