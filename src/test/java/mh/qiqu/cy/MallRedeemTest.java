/*
 * Redeems mall products for points on the exchange screen. Each test buys points as needed, opens
 * a product's page from the mall tab and then its redeem screen. It adds an address through the
 * address and city picker dialogs, sets the piece count and submits. The tests cover free freight
 * for three pieces, paid freight for fewer, a freight voucher, a stock shortage, and the address,
 * count and points checks. The balance left is read back on the mall tab.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.EditAddressActivity;
import mh.qiqu.cy.activity.ExchangeGoodsActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.ProductDetailsActivity;
import mh.qiqu.cy.databinding.ActivityEditAddressBinding;
import mh.qiqu.cy.databinding.ActivityExchangeGoodsBinding;
import mh.qiqu.cy.databinding.ActivityProductDetailsBinding;
import mh.qiqu.cy.databinding.FragmentMallBinding;
import mh.qiqu.cy.dialog.AddressDialog;
import mh.qiqu.cy.dialog.CityPickerDialog;
import mh.qiqu.cy.dialog.ExchangeGoodsSuccessDialog;
import mh.qiqu.cy.dialog.PayDialog;
import mh.qiqu.cy.dialog.TakeErrorDialog;

/** Job 19: redeem a mall product for points, delivered to an address. */
@RunWith(RobolectricTestRunner.class)
public class MallRedeemTest extends MallFlow {

    /** From the mall tab (default order) row {@code row} → its page → 立即兑换. */
    private static ExchangeGoodsActivity redeemScreen(MainActivity main, int row) {
        FragmentMallBinding mall = tab(main, 1);
        waitRows(mall.recyclerView, 10);
        tapRow(mall.recyclerView, row, 0);
        ProductDetailsActivity page = next(main, ProductDetailsActivity.class);
        ((ActivityProductDetailsBinding) binding(page)).tvImmediate.performClick();
        ExchangeGoodsActivity ex = next(page, ExchangeGoodsActivity.class);
        ActivityExchangeGoodsBinding b = binding(ex);
        // The freight line showing ¥12 marks the screen as loaded, since freight is charged at one
        // piece.
        waitUntil(() -> "¥12".equals(text(b.tvFreight)));
        return ex;
    }

    /** The address dialog's add button → a new address (area picked level by level) saved → the screen shows it. */
    private static void addAddress(ExchangeGoodsActivity ex) {
        ActivityExchangeGoodsBinding b = binding(ex);
        b.tvSelectAddress.performClick();
        click(shownDialog(AddressDialog.class), R.id.ivAdd);
        EditAddressActivity edit = next(ex, EditAddressActivity.class);
        ActivityEditAddressBinding e = binding(edit);
        e.etName.setText("张三");
        e.etPhone.setText("13900001111");
        e.etAddress.setText("人民路1号");
        e.tvProvince.performClick();
        CityPickerDialog picker = shownDialog(CityPickerDialog.class);
        RecyclerView first = picker.findViewById(R.id.rv1);
        waitUntil(() -> !rows(first).isEmpty());
        // Picks the first entry at each area level and stops at a level that is hidden or has no
        // rows, so areas with fewer levels still finish.
        for (int id : new int[]{R.id.rv1, R.id.rv2, R.id.rv3, R.id.rv4}) {
            RecyclerView rv = picker.findViewById(id);
            if (rv.getVisibility() != View.VISIBLE || rows(rv).isEmpty()) break;
            tapRow(rv, 0, 0);
        }
        click(picker, R.id.ivSure);
        e.ivSave.performClick();
        waitUntil(edit::isFinishing);
        // Robolectric does not hand the finished editor's result back by itself, so it is passed
        // to the exchange screen here before the address list is read.
        shadowOf(ex).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitRows(b.rvAddress, 1);
        assertEquals("张三", rowText(b.rvAddress, 0, R.id.tvName));
    }

    /**
     * Taps add until the count reads at least n. It never reduces, so an n below the current count
     * leaves the count unchanged.
     */
    private static void count(ActivityExchangeGoodsBinding b, int n) {
        while (Integer.parseInt(text(b.tvCount)) < n) b.add.performClick();
    }

    /** Back on the mall tab (shown anew), the balance is {@code points}. */
    private static void mallShows(MainActivity main, String points) {
        // The detour through tab 3 is what makes the mall tab show anew.
        tab(main, 3);
        FragmentMallBinding mall = tab(main, 1);
        waitUntil(() -> points.equals(text(mall.tvReward)));
    }

    @Test
    public void redeemThreePiecesFreeOfFreightToANewAddress() {
        MainActivity main = loggedIn();
        buyPoints(main, 2);
        ExchangeGoodsActivity ex = redeemScreen(main, 3);
        ActivityExchangeGoodsBinding b = binding(ex);
        assertEquals("手机支架", text(b.tvName));
        waitUntil(() -> "2280".equals(text(b.tvPayPrice)));
        addAddress(ex);
        count(b, 3);
        // Three pieces clear the freight and cost 3 × 2280 = 6840 points.
        assertEquals("¥0", text(b.tvFreight));
        assertEquals("6840", text(b.tvPayPrice));
        tapPay(b.ivTake);
        shownDialog(ExchangeGoodsSuccessDialog.class);
        waitUntil(ex::isFinishing);
        // After 6840 is spent, 360 is left. The next test, also on package 2, ends at 2640, which
        // is 2280 more, for one fewer piece.
        mallShows(main, "360");
    }

    @Test
    public void freightOfOneOrTwoPiecesIsPaidFirst() {
        MainActivity main = loggedIn();
        buyPoints(main, 2);
        ExchangeGoodsActivity ex = redeemScreen(main, 3);
        ActivityExchangeGoodsBinding b = binding(ex);
        addAddress(ex);
        tapPay(b.ivTake);
        PayDialog pay = shownDialog(PayDialog.class);
        // One piece carries ¥12 freight, which must be paid before the redemption. The Alipay
        // attempt fails and the screen stays open.
        assertEquals("12", text(pay.findViewById(R.id.tvPayPrice11)));
        click(pay, R.id.zhifubao);
        click(pay, R.id.pay);
        waitForToast("支付失败");
        assertFalse(ex.isFinishing());
        count(b, 2);
        assertEquals("¥12", text(b.tvFreight));
        // Two pieces still pay ¥12 freight and cost 2 × 2280 = 4560 points.
        assertEquals("4560", text(b.tvPayPrice));
        tapPay(b.ivTake);
        click(shownDialog(PayDialog.class), R.id.pay);
        // The WeChat payment cannot start without the app, so paid() completes the order and posts
        // the success event instead.
        waitForToast("请先安装微信");
        paid();
        shownDialog(ExchangeGoodsSuccessDialog.class);
        waitUntil(ex::isFinishing);
        mallShows(main, "2640");
    }

    @Test
    public void aFreightVoucherLeavesNothingToPay() {
        MainActivity main = loggedIn();
        claimOffer(main);
        buyPoints(main, 1);
        ExchangeGoodsActivity ex = redeemScreen(main, 3);
        ActivityExchangeGoodsBinding b = binding(ex);
        waitUntil(() -> b.freightTicket.getVisibility() == View.VISIBLE);
        // The claimed new-user offer brings a freight voucher that covers the full ¥12.
        assertEquals("-¥12", text(b.tvFreightTicket));
        addAddress(ex);
        tapPay(b.ivTake);
        PayDialog pay = shownDialog(PayDialog.class);
        assertEquals("0", text(pay.findViewById(R.id.tvPayPrice11)));
        assertEquals("已使用运费券¥12", text(pay.findViewById(R.id.tvPayPrice13)));
        click(pay, R.id.pay);
        shownDialog(ExchangeGoodsSuccessDialog.class);
        waitUntil(ex::isFinishing);
        // 820 is the 3100 that package 1 gives in MallBrowseTest, less one 2280 piece.
        mallShows(main, "820");
    }

    @Test
    public void outOfStockShowsTheStockDialog() {
        MainActivity main = loggedIn();
        ExchangeGoodsActivity ex = redeemScreen(main, 8);
        ActivityExchangeGoodsBinding b = binding(ex);
        assertEquals("马克杯", text(b.tvName));
        addAddress(ex);
        count(b, 3);
        tapPay(b.ivTake);
        TakeErrorDialog dialog = shownDialog(TakeErrorDialog.class);
        RecyclerView rv = dialog.findViewById(R.id.recyclerView);
        assertEquals(1, rows(rv).size());
        assertEquals("马克杯", rowText(rv, 0, R.id.tvName));
        // Three 马克杯 are asked for with none in stock, and the dialog lists the product with its
        // shortfall.
        assertEquals("库存不足,仅剩0件", rowText(rv, 0, R.id.tvMsg));
        click(dialog, R.id.tvKefu);
        waitForToast("当前手机未安装微信");
        // The customer-service button closes the dialog and leaves the redeem screen open.
        assertFalse(dialog.isShowing());
        assertFalse(ex.isFinishing());
    }

    @Test
    public void addressCountAndPointsRules() {
        MainActivity main = loggedIn();
        ExchangeGoodsActivity ex = redeemScreen(main, 3);
        ActivityExchangeGoodsBinding b = binding(ex);
        b.ivTake.performClick();
        assertEquals("选择收货地址", latestToast());
        b.tvSelectAddress.performClick();
        AddressDialog dialog = shownDialog(AddressDialog.class);
        click(dialog, R.id.ivSure);
        assertEquals("选择收货地址", latestToast());
        click(dialog, R.id.ivCancel);
        // The count cannot drop below 1 or rise above 10.
        b.reduce.performClick();
        assertEquals("1", text(b.tvCount));
        count(b, 10);
        b.add.performClick();
        assertEquals("单次最多商品数量为10件", latestToast());
        assertEquals("10", text(b.tvCount));
        addAddress(ex);
        tapPay(b.ivTake);
        // No points were bought in this test; 22800 is the price of ten pieces, 10 × 2280.
        waitForToast("积分不足,还差22800积分");
        assertFalse(ex.isFinishing());
    }
}
