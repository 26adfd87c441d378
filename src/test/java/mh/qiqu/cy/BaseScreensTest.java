/*
 * Logs a new user in, shows each of the four main tabs, then opens every manifest activity except
 * splash and login, and every concrete Dialog class found in the dialog package through each
 * public constructor. Activities get the extras their callers pass, and dialog arguments are built
 * from one JSON sample, an image URL and the number 1. After each opening, settle runs the main
 * looper until no RxJava task counted by the schedule hook is pending. It fails on any exception
 * from another thread or any NoViewModelRequest log line. The hook and the exception handler are
 * installed before each test and removed after it.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import mh.qiqu.cy.activity.LoginActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SplashActivity;
import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.SystemMessageBean;
import mh.qiqu.cy.dialog.FlashSaleDialog;
import mh.qiqu.cy.fragment.BlindBoxFragment;
import mh.qiqu.cy.fragment.MallFragment;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.fragment.StashFragment;
import mh.qiqu.cy.wxapi.WXPayEntryActivity;

/** Every activity of the manifest, the four tabs and every dialog of the build open (layouts, bindings, view classes, resources). */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest extends AppFlow {

    /** One sample that Gson reads into any bean (unknown keys are skipped); box 1 and sku CH01 are seeded in the stand-in. */
    private static final String SAMPLE = "{'id':1,'name':'萌宠乐园盲盒','categoryCode':'chaowan','price':19,'minPrice':19,'maxPrice':99,'saleCount':100,"
            + "'skuSn':'CH01','skuId':11,'productSpecsId':11,'title':'小熊摆件','attributeList':'标准款','retailPrice':29,'integral':3480,"
            + "'transferIntegral':2900,'qty':1,'goodsNum':1,'payAmount':0,'integralTotal':3480,'source':1,'state':1,'type':1,'orderNo':'D1',"
            + "'createTime':'2024-01-01 10:00:00','createdTime':'2024-01-01 10:00:00','dueTime':'2030-01-01 00:00:00','msgTime':'2024-01-01 10:00:00',"
            + "'content':'已揽收','logisticsCode':'SF1','logisticsName':'顺丰','errorMsg':'库存不足','receiver':'张三','mobile':'13912345678',"
            + "'province':'北京市','city':'北京市','county':'东城区','detailAddress':'长安街1号','tagName':'普通','tagWinRate':'25%','nickname':'奇趣0001','avatar':'IMG','adopt':1,'imgUrl':'IMG','imgUrlList':'IMG','imgDetailUrl':'IMG'}";

    /**
     * One image URL on the stub server, used for every String argument and for the image fields of
     * the sample.
     */
    private String img() {
        return server.url() + "img/sample.png";
    }

    /**
     * Gson fills fields by name, so the same JSON serves any bean type, and fields it lacks keep
     * their defaults.
     */
    private Object sample(Type type) {
        return new Gson().fromJson(SAMPLE.replace("IMG", img()), type);
    }

    /** The app's requests (RxJava tasks of NoViewModelRequest, off and back on the main thread) not yet ended. */
    private static final AtomicInteger RUNNING = new AtomicInteger();
    /** What the app's own threads threw (e.g. touching views off the main thread). */
    private static final List<Throwable> THROWN = new CopyOnWriteArrayList<>();
    /**
     * The JVM's handler from before the test, put back in unfollow.
     */
    private Thread.UncaughtExceptionHandler before;

    @Before
    public void followRequests() {
        // Frames follow the looper's clock; else each frame moves the clock itself and an endless animation
        // (BoxAllianceActivity's bubbles) never lets the looper go idle.
        ShadowChoreographer.setPaused(true);
        before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> THROWN.add(e));
        // Each Runnable RxJava schedules is counted when scheduled and uncounted in a finally
        // block when it ends, even by throwing. So a zero count means no task is queued or
        // running.
        RxJavaPlugins.setScheduleHandler(r -> {
            RUNNING.incrementAndGet();
            return () -> {
                try {
                    r.run();
                } finally {
                    RUNNING.decrementAndGet();
                }
            };
        });
    }

    @After
    public void unfollow() {
        // Removes the counting wrapper, since RxJavaPlugins is static and would otherwise keep
        // counting in later tests.
        RxJavaPlugins.reset();
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void everyScreenTabAndDialogOpens() throws Exception {
        MainActivity main = loggedIn();
        ViewPager pager = main.findViewById(R.id.viewPager);
        List<Class<?>> tabs = new ArrayList<>();
        // Each page is settled in turn, so every tab's fragment gets its view and its requests
        // answer.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            settle("tab " + i);
        }
        // Only fragments with a shown view are kept, in the fragment manager's order, and the
        // assertion needs exactly these four types in that order.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getView() != null && f.getView().isShown()) tabs.add(f.getClass());
        assertEquals(Arrays.asList(BlindBoxFragment.class, MallFragment.class, StashFragment.class, MyFragment.class), tabs);

        // SplashActivity and LoginActivity were opened by loggedIn(); the login screen would log out.
        for (ActivityInfo info : main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> c = Class.forName(info.name).asSubclass(Activity.class);
            if (c == SplashActivity.class || c == LoginActivity.class) continue;
            // setup takes the screen through create, start and resume with the extras its callers
            // give.
            ActivityController<? extends Activity> screen = open(c.getSimpleName(), () -> Robolectric.buildActivity(c, intent(main, c)).setup());
            // A screen that finished itself during its first loads fails here, except
            // WXPayEntryActivity, which is not checked.
            assertTrue(c.getSimpleName(), c == WXPayEntryActivity.class || !screen.get().isFinishing());
            // Each screen is destroyed before the next one opens.
            screen.pause().stop().destroy();
        }

        // Reads the compiled class files of the dialog package from the test classpath directory.
        File dir = new File(getClass().getClassLoader().getResource("mh/qiqu/cy/dialog").toURI());
        for (String file : dir.list()) {
            // Names with $ belong to nested or anonymous classes, which are skipped.
            if (file.contains("$")) continue;
            Class<?> c = Class.forName("mh.qiqu.cy.dialog." + file.replace(".class", ""));
            if (!Dialog.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) continue;
            for (Constructor<?> k : c.getConstructors()) {
                Type[] types = k.getGenericParameterTypes();
                Object[] args = new Object[types.length];
                // Context parameters get the main activity, and every other parameter comes from
                // value.
                for (int i = 0; i < types.length; i++) args[i] = types[i] == Context.class ? main : value(types[i]);
                if (c == FlashSaleDialog.class) args[1] = 3600; // it closes when its countdown (seconds) ends
                Dialog d = open(c.getSimpleName(), () -> {
                    Dialog dialog = (Dialog) k.newInstance(args);
                    dialog.show();
                    return dialog;
                });
                assertTrue(c.getSimpleName(), d.isShowing());
                d.dismiss();
            }
        }
    }

    /**
     * Builds an argument for a parameter type. A List<String>, for example, becomes an ArrayList
     * holding the one image URL, and any other class is read from the JSON sample.
     */
    private Object value(Type t) {
        if (t == String.class) return img();
        if (t == int.class) return 1;
        if (t instanceof ParameterizedType) return new ArrayList<>(Arrays.asList(value(((ParameterizedType) t).getActualTypeArguments()[0])));
        return sample(t);
    }

    /** The extras each screen's callers give it. */
    private Intent intent(Activity from, Class<?> c) {
        Intent i = new Intent(from, c);
        // Unlisted screens open with no extras.
        switch (c.getSimpleName()) {
            case "AfterSaleActivity": case "AfterSaleDetailsActivity": case "AfterSaleTypeActivity": case "OrderDetailsActivity":
                return i.putExtra("bean", (OrderBoxesBean) sample(OrderBoxesBean.class));
            case "BlindBoxDetailsActivity":
                return i.putExtra("bean", (MyBoxesHistoryBean) sample(MyBoxesHistoryBean.class));
            case "ExchangeGoodsActivity": case "ProductDetailsActivity":
                return i.putExtra("bean", (MallBean) sample(MallBean.class));
            case "SystemMessageDetailsActivity":
                return i.putExtra("bean", (SystemMessageBean) sample(SystemMessageBean.class));
            case "EditAddressActivity":
                return i.putExtra("bean", (AddressBean) sample(AddressBean.class));
            case "TakeCargoActivity":
                // This screen takes the bean as a JSON array string of one sample item, not as a
                // parcelled bean.
                return i.putExtra("bean", "[" + SAMPLE.replace("IMG", img()) + "]");
            case "PaymentActivity":
                return i.putExtra("bean", (BlindBoxBean) sample(BlindBoxBean.class)).putExtra("amount", 1).putExtra("probabilityDescription", "概率说明");
            case "BoxAllianceActivity": case "ShowdownManiaActivity": case "SurpriseBoxActivity":
                return i.putExtra("BlindBoxBean", (BlindBoxBean) sample(BlindBoxBean.class));
            case "WebActivity":
                return i.putExtra("title", "玩法规则").putExtra("url", img());
            default:
                return i;
        }
    }

    /** Opens a screen or dialog, lets its requests answer, and fails with its name on an exception or a failed callback. */
    private static <T> T open(String name, Callable<T> opening) {
        // Any Throwable, including an assertion from settle, is rethrown with the screen or dialog
        // name.
        try {
            T opened = opening.call();
            settle(name);
            return opened;
        } catch (Throwable e) {
            throw new AssertionError(name + " did not open", e);
        }
    }

    /** Runs the main looper until the screen's requests have answered; NoViewModelRequest logs exceptions thrown in a callback (and hands them to error()). */
    private static void settle(String name) {
        long from = System.currentTimeMillis();
        // At least 300 ms pass before the counter is trusted, so requests the screen starts a
        // little after opening are counted too.
        waitUntil(() -> System.currentTimeMillis() - from > 300 && RUNNING.get() == 0);
        // Reports the first exception any thread has thrown so far.
        if (!THROWN.isEmpty()) throw new AssertionError(name, THROWN.get(0));
        // Any log line under this tag counts as a failed callback.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NoViewModelRequest")) fail(name + ": " + item.msg);
    }
}
