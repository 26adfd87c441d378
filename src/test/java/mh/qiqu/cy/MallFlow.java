package mh.qiqu.cy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.PointRechargeActivity;
import mh.qiqu.cy.adapter.FragmentPagerAdapter;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivityPointRechargeBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.dialog.NewSpecialDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.util.SystemUtils;

/** Steps shared by the Mall* job tests: tabs, list rows, dialogs, paid orders, points bought, a new address. */
public abstract class MallFlow extends AppFlow {

    /** What a completed payment brings (tests only): the stand-in marks the order paid, the app gets PaySuccessEvent. */
    static void paid() {
        server.setPaid(server.newestUnpaidOrder());
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    /** Taps a pay/submit button; SystemUtils' static double-tap guard (which also keeps an earlier test's tap) is cleared first. */
    static void tapPay(View v) {
        unguard();
        v.performClick();
    }

    /** Shows tab {@code index} of the main screen and returns its fragment's binding. */
    static <B extends ViewDataBinding> B tab(MainActivity main, int index) {
        ActivityMainBinding b = binding(main);
        b.viewPager.setCurrentItem(index, false);
        idle();
        return DataBindingUtil.getBinding(((FragmentPagerAdapter) b.viewPager.getAdapter()).getItem(index).getView());
    }

    static int currentTab(MainActivity main) {
        return ((ActivityMainBinding) binding(main)).viewPager.getCurrentItem();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests sent without a visible answer (favourites) reach the stand-in before the next step. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    static void waitRows(RecyclerView rv, int n) {
        waitUntil(() -> rows(rv).size() == n);
    }

    /** Taps row {@code i} of a list (its child {@code childId}, or the row itself when 0). */
    static void tapRow(RecyclerView rv, int i, int childId) {
        int pos = i + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        rv.scrollToPosition(pos);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(pos);
        }
        (childId == 0 ? h.itemView : h.itemView.findViewById(childId)).performClick();
    }

    /** The text of row {@code i}'s view {@code id}. */
    static String rowText(RecyclerView rv, int i, int id) {
        int pos = i + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        rv.scrollToPosition(pos);
        idle();
        return text(rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id));
    }

    /** True when the list shows its empty view with the code's text. */
    static boolean showsEmpty(RecyclerView rv) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        return a.hasEmptyView() && has(a.getEmptyLayout(), "暂无数据～");
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(text(v))) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    static <D extends Dialog> D shownDialog(Class<D> type) {
        waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (D) ShadowDialog.getLatestDialog();
    }

    /** The new-user offer on the home tab, claimed: it opens My prizes. */
    static MyPrizeActivity claimOffer(MainActivity main) {
        click(shownDialog(NewSpecialDialog.class), R.id.ivSure);
        waitForToast("新人特惠领取成功，有效期24小时");
        return next(main, MyPrizeActivity.class);
    }

    /** Buys points package {@code index} on the recharge screen (My tab → 我的积分), paid through WeChat. */
    static void buyPoints(MainActivity main, int index) {
        FragmentMyBinding my = tab(main, 3);
        my.myPoint.performClick();
        PointRechargeActivity recharge = next(main, PointRechargeActivity.class);
        ActivityPointRechargeBinding b = binding(recharge);
        waitRows(b.recyclerView, 6);
        tapRow(b.recyclerView, index, 0);
        b.agreementCb.setChecked(true);
        tapPay(b.pay);
        waitForToast("请先安装微信");
        paid();
        waitForToast("积分充值成功");
        recharge.finish();
    }
}
