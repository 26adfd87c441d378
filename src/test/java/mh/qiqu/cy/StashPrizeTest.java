package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.TakeCargoActivity;
import mh.qiqu.cy.databinding.ActivityMyPrizeBinding;
import mh.qiqu.cy.databinding.ActivityTakeCargoBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.dialog.TakeSuccessDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.fragment.MyFragment;

/** Job 24: taking out a prize product, or turning it into points. */
@RunWith(RobolectricTestRunner.class)
public class StashPrizeTest extends StashFlow {

    private MyPrizeActivity prizes;
    private TakeCargoActivity take;

    /** My page → my prizes → the prize's button → the take screen with the product and an address. */
    private ActivityTakeCargoBinding takePrize(MainActivity main, String title) {
        tab(main, 3);
        ((FragmentMyBinding) DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView())).tvMyPrize.performClick();
        prizes = next(main, MyPrizeActivity.class);
        ActivityMyPrizeBinding p = binding(prizes);
        waitUntil(() -> data(p.recyclerView).size() == 1);
        assertEquals("1", text(p.tvCount));
        clickRow(p.recyclerView, 0, R.id.ivUser);
        take = next(prizes, TakeCargoActivity.class);
        ActivityTakeCargoBinding t = binding(take);
        waitUntil(() -> data(t.recyclerView).size() == 1 && "¥12".equals(text(t.tvFreight)));
        assertEquals(title, text(row(t.recyclerView, 0).findViewById(R.id.tvName)));
        addAddressOnTake(take);
        t.ivTake.performClick();
        unguard();
        click(dialog(), R.id.pay);
        return t;
    }

    /** The take screen closed with RESULT_OK: the prize list reloads without the prize. */
    private void prizeListEmpties() {
        waitUntil(take::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(take).getResultCode());
        shadowOf(prizes).receiveResult(take.getIntent(), Activity.RESULT_OK, shadowOf(take).getResultIntent());
        ActivityMyPrizeBinding p = binding(prizes);
        waitUntil(() -> data(p.recyclerView).isEmpty() && "0".equals(text(p.tvCount)));
    }

    @Test
    public void takeOutAPrizeProduct() {
        MainActivity main = start();
        grantPrize("小熊摆件", 11);
        takePrize(main, "小熊摆件");
        waitForToast("请先安装微信");
        server.setPaid(unpaidFreight());
        EventBus.getDefault().post(new PaySuccessEvent());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TakeSuccessDialog);
        idle(3100);
        prizeListEmpties();
    }

    @Test
    public void turnAPrizeOutOfStockIntoPoints() {
        MainActivity main = start();
        grantPrize("平板电脑", 24);
        takePrize(main, "平板电脑");
        clickRow(dialogWith(R.id.tvKefu).findViewById(R.id.recyclerView), 0, R.id.ivExchange);
        Dialog confirm = dialog();
        assertEquals("确定兑换129900积分?", text(confirm, R.id.tvTitle));
        click(confirm, R.id.agree_tv);
        Dialog done = dialogWith(R.id.tvTips);
        assertEquals("129900积分已存入你的积分余额中，请注意查收", text(done, R.id.tvTips));
        click(done, R.id.agree_tv);
        prizeListEmpties();
        tab(main, 0);
        tab(main, 3);
        FragmentMyBinding my = DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView());
        waitUntil(() -> "129900".equals(text(my.tvPoint)));
    }
}
