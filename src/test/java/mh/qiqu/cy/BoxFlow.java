package mh.qiqu.cy;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PaymentActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.fragment.BlindBoxFragment;

/** Steps shared by the Box* tests: the home tab, list rows, dialogs, the opening animations, paying. */
public abstract class BoxFlow extends AppFlow {

    @Before
    public void resetStatics() {
        unguard();
        BlindBoxFragment.isNoviceSpecial = false;
    }

    /** For screens with bubble tickers (endless animations): a vsync that advances the clock by itself would make idling endless. */
    static void pauseVsync() {
        ShadowChoreographer.setPaused(true);
    }

    static FragmentBlindBoxBinding home(MainActivity main) {
        return DataBindingUtil.getBinding(fragment(main, BlindBoxFragment.class).getView());
    }

    static List<BlindBoxBean> boxes(RecyclerView rv) {
        return rows(rv);
    }

    /** Opens the box at a position of the home list. */
    static SurpriseBoxActivity openBox(MainActivity main, int position) {
        RecyclerView list = home(main).recyclerView;
        waitUntil(() -> boxes(list).size() > position);
        row(list, position).performClick();
        return next(main, SurpriseBoxActivity.class);
    }

    /** All texts shown in a view tree, laid out first (banners and lists bind their rows then). */
    static String shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** The remote animation JSON cannot be fetched here: give the view a 2 s one, as the CDN would. */
    static void animation(LottieAnimationView view) {
        view.setComposition(LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":60,\"ip\":0,\"op\":120,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue());
    }

    /** Pays as the user would (Alipay, which answers "not paid" here); the app then gets PaySuccessEvent, as from the pay callback. */
    static Intent payAnswered(PaymentActivity payment) {
        ActivityPaymentBinding p = binding(payment);
        p.agreementCb.setChecked(true);
        p.zhifubao.performClick();
        unguard();
        int toasts = ShadowToast.shownToastCount();
        p.pay.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts && "支付失败".equals(latestToast()));
        assertFalse(payment.isFinishing());
        EventBus.getDefault().post(new PaySuccessEvent());
        return shadowOf(payment).getResultIntent();
    }

    /** The paid path (tests only): the order is set paid and the payment screen's result goes back to the screen that asked. */
    static void pay(Activity caller, PaymentActivity payment) {
        Intent result = payAnswered(payment);
        server.setPaid(result.getStringExtra("orderNo"));
        shadowOf(caller).receiveResult(payment.getIntent(), Activity.RESULT_OK, result);
    }

    /** The box page at a home position, with its pool (and so its rate text) loaded. */
    static SurpriseBoxActivity boxPage(MainActivity main, int position) {
        SurpriseBoxActivity box = openBox(main, position);
        ActivitySurpriseBoxBinding b = binding(box);
        waitUntil(() -> rows(b.rvImage).size() > 0);
        return box;
    }

    static PaymentActivity payment(Activity from, View draw) {
        draw.performClick();
        return next(from, PaymentActivity.class);
    }
}
