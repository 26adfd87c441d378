/*
 * Robolectric tests for first start and login. They cover the consent dialog and device-id
 * reporting, a saved or bad token at start, and the login form's checks and server errors. They
 * also cover the hidden switch to another server and the prompt to turn notifications on. The
 * static helpers toast, showing and webPage are used by other test classes as well. Tests read the
 * server's state through its methods or, for the devices it has seen, by reflection. State is
 * shared through SPUtils and the static fields of App, which some tests reset by hand to act out a
 * fresh start.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import mh.qiqu.cy.activity.LoginActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SplashActivity;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.databinding.ActivityLoginBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.UserProtocalDialog;
import mh.qiqu.cy.network.ApiManager;
import mh.qiqu.cy.util.App;
import stubserver.StubServer;

/** Jobs 1-4: first start, login errors and terms pages, the test-environment switch, push and the notification prompt. */
@RunWith(RobolectricTestRunner.class)
public class AccountStartTest extends AppFlow {

    /** Clears the toasts, runs the step and waits for the toast it gives. */
    static void toast(String text, Runnable step) {
        // Clearing the toasts first means waitForToast can only match a toast raised by this step,
        // not one left over from earlier.
        ShadowToast.reset();
        step.run();
        waitForToast(text);
    }

    /** The latest shown dialog of that class that is still showing, or null. */
    static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The list is searched newest-first, so the most recent matching dialog wins. Dismissed
        // dialogs are skipped, so a closed dialog gives null.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        return null;
    }

    /** The web page that {@code from} opened: its title and address. */
    static void webPage(Activity from, String title, String url) {
        // Takes the WebActivity started by from, then checks its title view and the URL last
        // loaded into its WebView.
        WebActivity web = next(from, WebActivity.class);
        assertEquals(title, text(web.findViewById(R.id.tvTitle)));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @SuppressWarnings("unchecked")
    private static List<String> devicesSeenByServer() throws Exception {
        // Reads the private devices list of the StubServer by reflection. It holds the device ids
        // the server has received.
        Field f = StubServer.class.getDeclaredField("devices");
        f.setAccessible(true);
        return (List<String>) f.get(server);
    }

    @Test
    public void firstStartAgreesSendsTheDeviceIdAndLaterStartsLogInWithTheToken() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix makes the id unique, so the contains() check cannot match an id sent
        // by another test.
        String deviceId = "dev-" + System.nanoTime();
        // Setting ANDROID_ID gives the app a known fallback id to report.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UserProtocalDialog consent = showing(UserProtocalDialog.class);
        // Agreeing closes the dialog and stores showProtocolDialog as false. The false
        // default-true read below shows that the value was actually written.
        click(consent, R.id.agree_tv);
        assertFalse(consent.isShowing());
        assertFalse(SPUtils.getInstance().getBoolean("showProtocolDialog", true));
        LoginActivity login = next(splash, LoginActivity.class);
        // The OAID stand-in reports no support, so the fallback id goes out in the deviceId header.
        waitUntil(() -> devicesSeenByServer().contains(deviceId));
        assertEquals(deviceId, App.OAID);
        // Logging in saves a token, which the second start below relies on.
        logIn(login, newPhone());

        // Next start: consent remembered (no dialog to agree to), the saved token logs in.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(showing(UserProtocalDialog.class));
        next(again, MainActivity.class);
    }

    @Test
    public void disagreeingLeavesAndABadTokenEndsOnLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UserProtocalDialog consent = showing(UserProtocalDialog.class);
        TextView content = consent.findViewById(R.id.content_tv);
        // The consent text carries clickable spans. Index 0 opens the user agreement and index 1
        // opens the privacy policy, as the pages checked next show.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        webPage(splash, "用户协议", App.getApplication().REGIST_PROTOCOL);
        links[1].onClick(content);
        webPage(splash, "隐私政策", App.getApplication().PRIVACY_PROTOCOL);
        // Disagreeing finishes the splash without starting anything and stores no consent flag at
        // all.
        click(consent, R.id.exit_tv);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().contains("showProtocolDialog"));

        // Acts out a user who has already agreed and holds a token the server does not know. The
        // splash then shows the expired-login toast and sends the user to login.
        SPUtils.getInstance().put("showProtocolDialog", false);
        SPUtils.getInstance().put("token", "no-such-token");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForToast("登录已失效,请重新登录");
        next(again, LoginActivity.class);
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersError() {
        LoginActivity login = startToLogin();
        ActivityLoginBinding b = binding(login);
        b.userProtocalTv.performClick();
        webPage(login, "用户协议", App.getApplication().REGIST_PROTOCOL);
        b.privacyProtocalTv.performClick();
        webPage(login, "隐私协议", App.getApplication().PRIVACY_PROTOCOL);
        // The login button checks in this order: the agreement box first, then the phone number,
        // then the code.
        toast("请勾选同意后再进行登录注册", () -> b.loginTv.performClick());
        b.agreementCb.setChecked(true);
        toast("请输入正确的手机号", () -> b.loginTv.performClick());
        String phone = newPhone();
        b.mobileEdit.setText(phone);
        toast("请输入正确的验证码", () -> b.loginTv.performClick());
        // A seven-digit number and the eleven-digit 12345678901 get different messages from the
        // code button, so these are two separate checks.
        b.mobileEdit.setText("1234567");
        toast("请输入正确的手机号", () -> b.verifyCodeTv.performClick());
        b.mobileEdit.setText("12345678901");
        toast("请输入有效的手机号", () -> b.verifyCodeTv.performClick());

        b.mobileEdit.setText(phone);
        toast("验证码已发送", () -> b.verifyCodeTv.performClick());
        // The server records the code it sent. The test types a code that is sure to differ: if
        // the real code is "0000" it types "1111", otherwise it types "0000".
        String code = server.lastSmsCode(phone);
        b.verifyCodeEdit.setText(code.equals("0000") ? "1111" : "0000");
        toast("验证码错误", () -> b.loginTv.performClick());
        // A wrong code leaves the login screen open and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theHiddenSwitchPointsTheNextStartAtTheSavedServer() {
        ApiManager.getInstance();  // the app's API client, as the other tests already made it: at the stand-in
        // Removing the saved environment and resetting the App statics acts out an ordinary start
        // with the switch off.
        SPUtils.getInstance().remove("environment");
        SPUtils.getInstance().remove("environmentHttp");
        App.ISTEST = false;
        App.BASE_URL_TEXT = "https://test.app.example/";
        LoginActivity login = startToLogin();
        assertFalse(App.ISTEST);
        ActivityLoginBinding b = binding(login);
        assertEquals(View.GONE, b.llText.getVisibility());
        // Three taps on the hidden view are not enough. The fourth reveals the server settings.
        for (int i = 0; i < 3; i++) b.mmmm.performClick();
        assertEquals(View.GONE, b.llText.getVisibility());
        b.mmmm.performClick();
        assertEquals(View.VISIBLE, b.llText.getVisibility());
        // Turning the switch on is saved at once, before anything else is saved.
        b.switchButton.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("environment"));
        // The typed address is the server's URL, so that the restarted app can still reach it.
        b.editText.setText(server.url());
        toast("保存成功", () -> b.tvSave.performClick());
        assertEquals(server.url(), SPUtils.getInstance().getString("environmentHttp"));

        // The next start: fresh statics, the application and the splash read what was saved.
        App.ISTEST = false;
        App.BASE_URL_TEXT = "https://test.app.example/";
        App.getApplication().onCreate();
        LoginActivity again = startToLogin();
        assertTrue(App.ISTEST);
        assertEquals(server.url(), App.BASE_URL_TEXT);
        ActivityLoginBinding b2 = binding(again);
        // The restarted login screen shows the switch panel already open and filled with the saved
        // URL.
        assertEquals(View.VISIBLE, b2.llText.getVisibility());
        assertEquals(server.url(), text(b2.editText));
        // The login succeeds only if the API client talks to the saved server.
        logIn(again, newPhone());
    }

    @Test
    public void mainScreenAsksToTurnOnNotificationsWhenTheyAreOff() {
        loggedIn();
        // With notifications enabled, which is the Robolectric default, the main screen shows no
        // prompt.
        assertNull(showing(ExitDialog.class));

        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are turned off before a new MainActivity is built, so the check runs when
        // that activity starts.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExitDialog prompt = showing(ExitDialog.class);
        assertEquals("是否开启消息通知提醒？", ((TextView) prompt.findViewById(R.id.tvTitle)).getText().toString());
        // Agreeing sends the user to the app's notification settings page.
        click(prompt, R.id.agree_tv);
        Intent settings = shadowOf(main).getNextStartedActivity();
        // The intent carries the package both in EXTRA_APP_PACKAGE and in the extra keys
        // "app_package" and "app_uid", and all of them are checked.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(main.getPackageName(), settings.getStringExtra("app_package"));
        assertEquals(main.getApplicationInfo().uid, settings.getIntExtra("app_uid", -1));
    }
}
