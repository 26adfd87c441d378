package mh.qiqu.cy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import mh.qiqu.cy.activity.EditAddressActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PaymentActivity;
import mh.qiqu.cy.activity.ShowdownManiaActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.activity.TakeCargoActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityEditAddressBinding;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;
import mh.qiqu.cy.databinding.ActivityTakeCargoBinding;
import mh.qiqu.cy.databinding.FragmentStashBinding;
import mh.qiqu.cy.dialog.TakeSuccessDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.fragment.BlindBoxFragment;
import mh.qiqu.cy.fragment.StashFragment;

/** Steps shared by the Stash* tests: buying boxes (paid through the stand-in), the stash tab, addresses, list rows. */
public abstract class StashFlow extends AppFlow {

    protected String phone;

    protected MainActivity start() {
        phone = newPhone();
        return logIn(startToLogin(), phone);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <B extends ViewDataBinding> B fragmentBinding(FragmentActivity a, Class<? extends Fragment> type) {
        return DataBindingUtil.getBinding(fragment(a, type).getView());
    }

    static void tab(MainActivity main, int index) {
        ((ActivityMainBinding) binding(main)).viewPager.setCurrentItem(index);
    }

    static void clickRow(RecyclerView rv, int position, int childId) {
        View v = row(rv, position);
        (childId == 0 ? v : v.findViewById(childId)).performClick();
    }

    static String text(RecyclerView rv, int position, int id) {
        return text(row(rv, position).findViewById(id));
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    static String text(Dialog d, int id) {
        return text(d.findViewById(id));
    }

    /** Opens a box of the home tab by its name. */
    static SurpriseBoxActivity openBox(MainActivity main, String name) {
        tab(main, 0);
        RecyclerView home = fragment(main, BlindBoxFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> rows(home).stream().anyMatch(b -> ((BlindBoxBean) b).getName().equals(name)));
        int at = 0;
        while (!((BlindBoxBean) rows(home).get(at)).getName().equals(name)) at++;
        clickRow(home, at, 0);
        return next(main, SurpriseBoxActivity.class);
    }

    /** Buys 1 or 3 萌宠乐园盲盒, paid. */
    static void buyBoxes(MainActivity main, int count) {
        SurpriseBoxActivity box = openBox(main, "萌宠乐园盲盒");
        ActivitySurpriseBoxBinding b = binding(box);
        (count == 3 ? b.threeDraw : b.oneDraw).performClick();
        pay(next(box, PaymentActivity.class));
    }

    /** Pays on the payment screen: the stand-in marks the order paid and the app gets what WXPayEntryActivity posts. */
    static void pay(PaymentActivity payment) {
        ActivityPaymentBinding p = binding(payment);
        p.agreementCb.setChecked(true);
        unguard();
        ShadowToast.reset();
        p.pay.performClick();
        waitForToast("请先安装微信");
        EventBus.getDefault().post(new PaySuccessEvent());
        server.setPaid(shadowOf(payment).getResultIntent().getStringExtra("orderNo"));
    }

    /** Buys 3-draws of 数码入门盲盒's showdown box until the stash holds goods of this title. */
    static FragmentStashBinding buyUntilWon(MainActivity main, String title) {
        SurpriseBoxActivity box = openBox(main, "数码入门盲盒");
        ActivitySurpriseBoxBinding b = binding(box);
        waitUntil(() -> b.confrontation.getVisibility() == View.VISIBLE);
        b.confrontation.performClick();
        ShowdownManiaActivity showdown = next(box, ShowdownManiaActivity.class);
        for (int i = 1; i <= 20; i++) {
            showdown.findViewById(R.id.threeDraw).performClick();
            pay(next(showdown, PaymentActivity.class));
            tab(main, 0);
            FragmentStashBinding s = stash(main, 3 * i);
            for (MyBoxesHistoryBean g : goods(s)) if (g.getTitle().equals(title)) return s;
        }
        throw new AssertionError("never won " + title);
    }

    /** Opens the stash tab and waits until it shows at least n goods. */
    static FragmentStashBinding stash(MainActivity main, int n) {
        tab(main, 2);
        FragmentStashBinding s = fragmentBinding(main, StashFragment.class);
        waitUntil(() -> goods(s).size() >= n);
        return s;
    }

    static List<MyBoxesHistoryBean> goods(FragmentStashBinding s) {
        return rows(s.recyclerView);
    }

    /** Runs a step and returns the stash list the server answers with. */
    static List<MyBoxesHistoryBean> reload(FragmentStashBinding s, Runnable step) {
        List<MyBoxesHistoryBean> before = goods(s);
        step.run();
        waitUntil(() -> goods(s) != before);
        return goods(s);
    }

    static boolean has(FragmentStashBinding s, MyBoxesHistoryBean item) {
        for (MyBoxesHistoryBean g : goods(s)) if (g.getId() == item.getId()) return true;
        return false;
    }

    /** Fills the address screen (area: the picker's first entries) and saves; the opener gets the result. */
    static void saveAddress(Activity opener, String name, boolean makeDefault) {
        EditAddressActivity edit = next(opener, EditAddressActivity.class);
        ActivityEditAddressBinding e = binding(edit);
        e.etName.setText(name);
        e.etPhone.setText("13912345678");
        e.etAddress.setText("文一西路1号");
        if (makeDefault) e.ivDefault.performClick();
        e.tvProvince.performClick();
        pick(dialog(), 0, 0, 0, 0);
        click(dialog(), R.id.ivSure);
        save(opener, edit);
    }

    static void save(Activity opener, EditAddressActivity edit) {
        ((ActivityEditAddressBinding) binding(edit)).ivSave.performClick();
        waitUntil(edit::isFinishing);
        shadowOf(opener).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    /** Taps the given row on each level of the area picker. */
    static void pick(Dialog picker, int... rows) {
        int[] levels = {R.id.rv1, R.id.rv2, R.id.rv3, R.id.rv4};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView rv = picker.findViewById(levels[i]);
            waitUntil(() -> rows(rv).size() > 0);
            clickRow(rv, rows[i], 0);
        }
    }

    /** On the take screen: adds an address through its address dialog and picks it. */
    static void addAddressOnTake(TakeCargoActivity take) {
        ActivityTakeCargoBinding t = binding(take);
        t.tvSelectAddress.performClick();
        Dialog addresses = dialog();
        click(addresses, R.id.ivAdd);
        saveAddress(take, "张三", false);
        waitUntil(() -> rows(t.rvAddress).size() == 1);
        click(addresses, R.id.ivSure);
    }

    /** Takes out the goods of the take screen for free: the success dialog, then the stash drops them. */
    static void takeFree(TakeCargoActivity take, FragmentStashBinding s, int left) {
        unguard();
        ((ActivityTakeCargoBinding) binding(take)).ivTake.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TakeSuccessDialog);
        idle(3100);
        waitUntil(() -> goods(s).size() == left && take.isFinishing());
    }

    /** Selects all goods of the stash and takes them out (free from 3 pieces). */
    static void takeAll(MainActivity main, FragmentStashBinding s) {
        s.linearALl.performClick();
        s.tvTake.performClick();
        TakeCargoActivity take = next(main, TakeCargoActivity.class);
        addAddressOnTake(take);
        takeFree(take, s, 0);
    }
}
