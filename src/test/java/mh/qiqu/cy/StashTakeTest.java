/*
 * Tests taking won goods out of the stash and taking out wheel prizes, under Robolectric through
 * StashFlow helpers. Each test fills the stash by buying boxes, or has the server grant a prize,
 * then opens TakeCargoActivity from the stash, a good's details page or the prize list, adds an
 * address, and takes out free or pays freight through payFreight. In these tests paying ends with
 * a toast that WeChat is missing; the paid outcome comes from marking the server's newest unpaid
 * order paid and posting PaySuccessEvent on the default EventBus. An out-of-stock good instead
 * gets an error dialog whose exchange button turns it into points.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mh.qiqu.cy.activity.BlindBoxDetailsActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.TakeCargoActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBinding;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivityMyPrizeBinding;
import mh.qiqu.cy.databinding.ActivityTakeCargoBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.dialog.TakeSuccessDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.fragment.MyFragment;

/** Jobs 23 (taking stash goods out to delivery) and 24 (taking out a prize product, or turning it into points). */
@RunWith(RobolectricTestRunner.class)
public class StashTakeTest extends StashFlow {

    @Test
    public void threePiecesGoFreeAndMakeAnOrder() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        // linearALl selects every stash good; three pieces is the case this test expects to go
        // free.
        s.linearALl.performClick();
        s.tvTake.performClick();
        TakeCargoActivity take = next(main, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        assertEquals(3, rows(t.recyclerView).size());
        t.ivTake.performClick();
        // Taking out before any address exists only toasts.
        waitForToast("选择收货地址");
        addAddressOnTake(take);
        assertEquals("张三", text(t.rvAddress, 0, R.id.tvName));
        takeFree(take, s, 0);

        tab(main, 3);
        FragmentMyBinding my = fragmentBinding(main, MyFragment.class);
        waitUntil(() -> my.tvOrderWaitingCount.getVisibility() == View.VISIBLE && "3".equals(text(my.tvOrderWaitingCount)));
    }

    /** Pays the freight on the take screen's pay dialog; here that ends unpaid. */
    private static void payFreight(ActivityTakeCargoBinding t, String amount) {
        t.ivTake.performClick();
        Dialog pay = dialog();
        assertEquals(amount, text(pay, R.id.tvPayPrice11));
        unguard();
        // Clearing earlier toasts leaves the caller's waitForToast only what paying shows.
        ShadowToast.reset();
        click(pay, R.id.pay);
    }

    @Test
    public void fewerPiecesPayFreight() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        MyBoxesHistoryBean item = goods(s).get(0);
        // One selected piece: the first dialog's ivKaihe leads to pager page 0, not the take
        // screen, so the stash is reloaded on tab 2 and the piece picked again for ivTiho.
        clickRow(s.recyclerView, 0, R.id.ivSelect);
        s.tvTake.performClick();
        click(dialog(), R.id.ivKaihe);
        assertEquals(0, ((ActivityMainBinding) binding(main)).viewPager.getCurrentItem());
        reload(s, () -> tab(main, 2));
        clickRow(s.recyclerView, 0, R.id.ivSelect);
        s.tvTake.performClick();
        click(dialog(), R.id.ivTiho);
        TakeCargoActivity take = next(main, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        // One piece costs ¥12 freight, where three went free.
        waitUntil(() -> "¥12".equals(text(t.tvFreight)));
        addAddressOnTake(take);
        payFreight(t, "12");
        waitForToast("请先安装微信");
        // Without WeChat the payment stops short: the take screen stays open and the good stays in
        // the stash.
        assertFalse(take.isFinishing());
        assertTrue(has(s, item));

        // the paid path: the stand-in marks the freight paid and the app gets the pay callback's event
        server.setPaid(server.newestUnpaidOrder());
        EventBus.getDefault().post(new PaySuccessEvent());
        // The take success dialog must appear first; the stash drops to two goods and the take
        // screen finishes only after 3.1 s more of idling.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TakeSuccessDialog);
        idle(3100);
        waitUntil(() -> goods(s).size() == 2 && !has(s, item) && take.isFinishing());
    }

    @Test
    public void goodsOutOfStockOfferExchangeOrService() {
        MainActivity main = start();
        FragmentStashBinding s = buyUntilWon(main, "平板电脑");
        // n is the stash size before the take-out and at the won good's row, found by title, so
        // the loop needs buyUntilWon to have won it.
        int n = goods(s).size(), at = 0;
        while (!goods(s).get(at).getTitle().equals("平板电脑")) at++;
        MyBoxesHistoryBean item = goods(s).get(at);
        // The row opens the good's details page, whose take button opens the take screen with that
        // one good only.
        clickRow(s.recyclerView, at, 0);
        BlindBoxDetailsActivity page = next(main, BlindBoxDetailsActivity.class);
        ((ActivityBlindBoxDetailsBinding) binding(page)).tvTake.performClick();
        TakeCargoActivity take = next(page, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        assertEquals(1, rows(t.recyclerView).size());
        addAddressOnTake(take);

        payFreight(t, "12");
        // Paying for an out-of-stock good opens an error dialog listing it; its service button
        // only toasts that WeChat is missing.
        Dialog error = dialog(R.id.tvKefu);
        assertEquals("库存不足,可兑换为积分", text(error.findViewById(R.id.recyclerView), 0, R.id.tvMsg));
        click(error, R.id.tvKefu);
        waitForToast("当前手机未安装微信");

        // A second pay attempt brings the dialog back to use its exchange button; the confirm text
        // carries the good's transferIntegral.
        payFreight(t, "12");
        clickRow(dialog(R.id.tvKefu).findViewById(R.id.recyclerView), 0, R.id.ivExchange);
        assertEquals("确定兑换" + item.getTransferIntegral() + "积分?", text(dialog(), R.id.tvTitle));
        click(dialog(), R.id.agree_tv);
        waitUntil(() -> rows(t.recyclerView).isEmpty());
        Dialog done = dialog();
        // After the exchange the done dialog, with no exit button, reports the same points; the
        // good leaves the stash and the details page finishes before the dialog is confirmed.
        assertTrue(text(done, R.id.tvTips).startsWith(item.getTransferIntegral() + "积分已存入"));
        assertEquals(View.GONE, done.findViewById(R.id.exit_tv).getVisibility());
        waitUntil(() -> goods(s).size() == n - 1 && !has(s, item) && page.isFinishing());
        click(done, R.id.agree_tv);
        assertTrue(take.isFinishing());
    }

    /**
     * Set by takePrize and read by prizeListEmpties, so a test must call takePrize first.
     */
    private MyPrizeActivity prizes;
    private TakeCargoActivity take;

    /** My page → my prizes → the prize's button → the take screen with the product and an address → pay the freight. */
    private void takePrize(MainActivity main, String title) {
        tab(main, 3);
        ((FragmentMyBinding) fragmentBinding(main, MyFragment.class)).tvMyPrize.performClick();
        prizes = next(main, MyPrizeActivity.class);
        ActivityMyPrizeBinding p = binding(prizes);
        // Exactly one prize must be listed, with the count showing 1, before its ivUser button
        // opens the take screen.
        waitUntil(() -> rows(p.recyclerView).size() == 1);
        assertEquals("1", text(p.tvCount));
        clickRow(p.recyclerView, 0, R.id.ivUser);
        take = next(prizes, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        waitUntil(() -> rows(t.recyclerView).size() == 1 && "¥12".equals(text(t.tvFreight)));
        assertEquals(title, text(t.recyclerView, 0, R.id.tvName));
        addAddressOnTake(take);
        payFreight(t, "12");
    }

    /** The take screen closed with RESULT_OK: the prize list reloads without the prize. */
    private void prizeListEmpties() {
        waitUntil(take::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(take).getResultCode());
        // The take screen's result is handed to the prize screen through its shadow, so the prize
        // screen's result handling runs.
        shadowOf(prizes).receiveResult(take.getIntent(), Activity.RESULT_OK, shadowOf(take).getResultIntent());
        ActivityMyPrizeBinding p = binding(prizes);
        waitUntil(() -> rows(p.recyclerView).isEmpty() && "0".equals(text(p.tvCount)));
    }

    @Test
    public void takeOutAPrizeProduct() {
        MainActivity main = start();
        server.grantWheelPrize(phone, "product", "小熊摆件", 0, 11);
        takePrize(main, "小熊摆件");
        // takePrize ended with the WeChat toast; the rest follows the paid path of
        // fewerPiecesPayFreight.
        waitForToast("请先安装微信");
        server.setPaid(server.newestUnpaidOrder());
        EventBus.getDefault().post(new PaySuccessEvent());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TakeSuccessDialog);
        idle(3100);
        prizeListEmpties();
    }

    @Test
    public void turnAPrizeOutOfStockIntoPoints() {
        MainActivity main = start();
        server.grantWheelPrize(phone, "product", "平板电脑", 0, 24);
        takePrize(main, "平板电脑");
        // Paying for this prize opens the out-of-stock dialog straight away.
        clickRow(dialog(R.id.tvKefu).findViewById(R.id.recyclerView), 0, R.id.ivExchange);
        assertEquals("确定兑换129900积分?", text(dialog(), R.id.tvTitle));
        click(dialog(), R.id.agree_tv);
        Dialog done = dialog(R.id.tvTips);
        assertEquals("129900积分已存入你的积分余额中，请注意查收", text(done, R.id.tvTips));
        click(done, R.id.agree_tv);
        prizeListEmpties();
        tab(main, 0);
        tab(main, 3);
        FragmentMyBinding my = fragmentBinding(main, MyFragment.class);
        // After switching away and back, My page's point balance must read exactly the exchanged
        // 129900.
        waitUntil(() -> "129900".equals(text(my.tvPoint)));
    }
}
