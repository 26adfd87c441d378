package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import mh.qiqu.cy.activity.LoginActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SplashActivity;
import mh.qiqu.cy.databinding.ActivityLoginBinding;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.util.SystemUtils;
import stubserver.StubServer;

/** Test base: one backend stand-in per test JVM, the app pointed at it, and the user's steps through the screens. */
public abstract class AppFlow {

    protected static StubServer server;
    private static final AtomicInteger PHONES = new AtomicInteger();
    private static final Map<Activity, ActivityController<?>> SHOWN = new WeakHashMap<>();

    @Before
    public void pointAppAtServer() {
        if (server == null) server = StubServer.start(0);
        server.setDown(false);
        // SPUtils outlives Robolectric's per-test application: start each test from no saved data.
        SPUtils.getInstance().clear();
        // What LoginActivity's test switch saves; App reads it at start.
        SPUtils.getInstance().put("environment", true);
        SPUtils.getInstance().put("environmentHttp", server.url());
        App.ISTEST = true;
        App.BASE_URL_TEXT = server.url();
    }

    /** Activities of earlier tests stay on the process-wide EventBus; drop them so they cannot take the next test's events. */
    @After
    @SuppressWarnings("unchecked")
    public void dropSubscribers() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<Object, ?>) f.get(EventBus.getDefault())).keySet())) EventBus.getDefault().unregister(s);
    }

    /** SystemUtils' static double-tap guard refuses a pay or take tap within 5 s of the last one (also an earlier test's). */
    public static void unguard() {
        setStatic(SystemUtils.class, "lastClickTime", 0);
    }

    /** Tap guards keep the last tap in a static field, which outlives a test. */
    public static void setStatic(Class<?> c, String name, long value) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its timers) until the condition holds, while network threads answer. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(latestToast()));
    }

    /** The text of the latest toast; Blankj's ToastUtils puts it on the toast's own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : textIn(toast.getView());
    }

    /** Whether a toast with this text was shown at all. */
    public static boolean toastShown(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) if (text.equals(textIn(t.getView()))) return true;
        return false;
    }

    private static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = textIn(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The activity that {@code from} started next, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> shown = Robolectric.buildActivity(expected, intent).setup();
        SHOWN.put(shown.get(), shown);
        return shown.get();
    }

    /** The user comes back to a screen from those opened over it: it is paused and resumed. */
    public static void backTo(Activity screen) {
        SHOWN.get(screen).pause().resume();
    }

    /** The user closes a screen: it is paused, stopped and destroyed. */
    public static void close(Activity screen) {
        SHOWN.get(screen).pause().stop().destroy();
    }

    /** With no network (the stand-in down), a load-more (or a refresh) fails: the error shows and the spinner ends. */
    public static void failedLoad(SmartRefreshLayout layout, boolean more) {
        server.setDown(true);
        try {
            waitUntil(more ? layout::autoLoadMore : layout::autoRefresh);
            waitUntil(() -> layout.getState() == RefreshState.None);
            assertTrue(latestToast().startsWith("HTTP 503"));
        } finally {
            server.setDown(false);
        }
    }

    /** A screen's fragment of this type, once it has its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The rows of a list's adapter. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The row at an adapter position, once the list has laid it out. */
    public static View row(RecyclerView rv, int position) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a new dialog (not the given one) to show, with the given view. */
    public static Dialog dialog(Dialog before, int id) {
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d != before && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    public static Dialog dialog(int id) {
        return dialog(null, id);
    }

    public static void click(Dialog dialog, int id) {
        View v = dialog.findViewById(id);
        assertNotNull(v);
        v.performClick();
    }

    /** The data binding that BaseNoModelActivity set as the activity's content. */
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** A fresh phone number, so that every test is a new user of the stand-in. */
    public static String newPhone() {
        return "138" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** First start: the consent dialog is agreed to, and the splash opens the login screen. */
    public static LoginActivity startToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) click(consent, R.id.agree_tv);
        return next(splash, LoginActivity.class);
    }

    /** Logs in on the login screen with the SMS code the stand-in sent. */
    public static MainActivity logIn(LoginActivity login, String phone) {
        ActivityLoginBinding b = binding(login);
        b.mobileEdit.setText(phone);
        b.verifyCodeTv.performClick();
        waitForToast("验证码已发送");
        b.verifyCodeEdit.setText(server.lastSmsCode(phone));
        b.agreementCb.setChecked(true);
        b.loginTv.performClick();
        return next(login, MainActivity.class);
    }

    /** A new user, logged in through the app's own screens, on the main screen. */
    public static MainActivity loggedIn() {
        return logIn(startToLogin(), newPhone());
    }
}
