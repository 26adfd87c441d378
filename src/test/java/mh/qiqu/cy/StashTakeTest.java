package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mh.qiqu.cy.activity.BlindBoxDetailsActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.TakeCargoActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBinding;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivityTakeCargoBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.dialog.TakeSuccessDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.fragment.MyFragment;

/** Job 23: taking stash goods out to delivery. */
@RunWith(RobolectricTestRunner.class)
public class StashTakeTest extends StashFlow {

    @Test
    public void threePiecesGoFreeAndMakeAnOrder() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        s.linearALl.performClick();
        s.tvTake.performClick();
        TakeCargoActivity take = next(main, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        assertEquals(3, data(t.recyclerView).size());
        t.ivTake.performClick();
        waitForToast("选择收货地址");

        addAddressOnTake(take);
        assertEquals("张三", text(row(t.rvAddress, 0).findViewById(R.id.tvName)));
        unguard();
        t.ivTake.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TakeSuccessDialog);
        idle(3100);
        waitUntil(() -> goods(s).isEmpty() && take.isFinishing());

        tab(main, 3);
        FragmentMyBinding my = DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView());
        waitUntil(() -> my.tvOrderWaitingCount.getVisibility() == View.VISIBLE && "3".equals(text(my.tvOrderWaitingCount)));
    }

    @Test
    public void fewerPiecesPayFreight() {
        MainActivity main = start();
        buyBoxes(main, 3);
        FragmentStashBinding s = stash(main, 3);
        MyBoxesHistoryBean item = goods(s).get(0);
        clickRow(s.recyclerView, 0, R.id.ivSelect);
        s.tvTake.performClick();
        click(dialog(), R.id.ivKaihe);
        assertEquals(0, ((ActivityMainBinding) binding(main)).viewPager.getCurrentItem());
        tab(main, 2);
        s.tvTake.performClick();
        click(dialog(), R.id.ivTiho);
        TakeCargoActivity take = next(main, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        waitUntil(() -> "¥12".equals(text(t.tvFreight)));
        addAddressOnTake(take);

        // paying ends unpaid here: nothing is taken
        t.ivTake.performClick();
        Dialog pay = dialog();
        assertEquals("12", text(pay, R.id.tvPayPrice11));
        unguard();
        ShadowToast.reset();
        click(pay, R.id.pay);
        waitForToast("请先安装微信");
        assertFalse(take.isFinishing());
        assertTrue(has(s, item));

        // the paid path: the stand-in marks the freight paid and the app gets the pay callback's event
        server.setPaid(unpaidFreight());
        EventBus.getDefault().post(new PaySuccessEvent());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TakeSuccessDialog);
        idle(3100);
        waitUntil(() -> goods(s).size() == 2 && !has(s, item) && take.isFinishing());
    }

    @Test
    public void goodsOutOfStockOfferExchangeOrService() {
        MainActivity main = start();
        FragmentStashBinding s = buyOutOfStockGoods(main, "平板电脑");
        int n = goods(s).size(), at = 0;
        while (!goods(s).get(at).getTitle().equals("平板电脑")) at++;
        MyBoxesHistoryBean item = goods(s).get(at);
        clickRow(s.recyclerView, at, 0);
        BlindBoxDetailsActivity page = next(main, BlindBoxDetailsActivity.class);
        ((ActivityBlindBoxDetailsBinding) binding(page)).tvTake.performClick();
        TakeCargoActivity take = next(page, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        assertEquals(1, data(t.recyclerView).size());
        addAddressOnTake(take);

        t.ivTake.performClick();
        unguard();
        click(dialog(), R.id.pay);
        Dialog error = dialogWith(R.id.tvKefu);
        assertEquals("库存不足,可兑换为积分", text(row(error.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvMsg)));
        click(error, R.id.tvKefu);
        waitForToast("当前手机未安装微信");

        t.ivTake.performClick();
        unguard();
        click(dialog(), R.id.pay);
        clickRow(dialogWith(R.id.tvKefu).findViewById(R.id.recyclerView), 0, R.id.ivExchange);
        Dialog confirm = dialog();
        assertEquals("确定兑换" + item.getTransferIntegral() + "积分?", text(confirm, R.id.tvTitle));
        click(confirm, R.id.agree_tv);
        waitUntil(() -> data(t.recyclerView).isEmpty());
        Dialog done = dialog();
        assertTrue(text(done, R.id.tvTips).startsWith(item.getTransferIntegral() + "积分已存入"));
        assertEquals(View.GONE, done.findViewById(R.id.exit_tv).getVisibility());
        waitUntil(() -> goods(s).size() == n - 1 && !has(s, item) && page.isFinishing());
        click(done, R.id.agree_tv);
        assertTrue(take.isFinishing());
    }
}
