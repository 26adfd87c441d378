/*
 * Robolectric tests that drive the settings screen from a logged-in main screen and check each
 * result against the server and the saved preferences. They cover feedback, whose server reply
 * comes back as a system message, and the settings links. They also cover logging out and deleting
 * the account. Each test starts from loggedIn() and reaches SetActivity through openSettings. It
 * then clicks the views of the activity's binding and checks what next(...) says was started, the
 * toasts, and SPUtils. The dialog and web-page checks reuse static helpers from AccountStartTest.
 */
package mh.qiqu.cy;

import static mh.qiqu.cy.AccountMyTest.my;
import static mh.qiqu.cy.AccountStartTest.showing;
import static mh.qiqu.cy.AccountStartTest.toast;
import static mh.qiqu.cy.AccountStartTest.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.CompanyNameActivity;
import mh.qiqu.cy.activity.DataEditActivity;
import mh.qiqu.cy.activity.DeliveryAddressActivity;
import mh.qiqu.cy.activity.FeedBackActivity;
import mh.qiqu.cy.activity.LoginActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SetActivity;
import mh.qiqu.cy.activity.SplashActivity;
import mh.qiqu.cy.activity.SystemMessageActivity;
import mh.qiqu.cy.adapter.SystemMessageCellAdapter;
import mh.qiqu.cy.databinding.ActivityFeedBackBinding;
import mh.qiqu.cy.databinding.ActivitySetBinding;
import mh.qiqu.cy.databinding.ActivitySystemMessageBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.UserProtocalDialog;
import mh.qiqu.cy.util.App;

/** Jobs 38-41 (and job 4's logout): feedback, settings, log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AppFlow {

    /**
     * Taps the settings entry on the "my" tab of the main screen and returns the SetActivity that
     * the click started from main.
     */
    private static SetActivity openSettings(MainActivity main) {
        my(main).tvSet.performClick();
        return next(main, SetActivity.class);
    }

    /**
     * Returns the newest ExitDialog that is still showing. A null title skips the title check, for
     * callers that only need the dialog to click.
     */
    private static ExitDialog confirm(String title) {
        ExitDialog d = showing(ExitDialog.class);
        if (title != null) assertEquals(title, ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        return d;
    }

    /**
     * Depth-first search of the view tree for any TextView whose text, read through text(v),
     * equals the given text. It returns on the first match, so one match anywhere is enough. The
     * text must not be null, because equals is called on it.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(text(v))) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void feedbackIsSentAndAnswered() {
        // Feedback is reached through settings on a logged-in account, so the server can tie the
        // feedback to this user.
        SetActivity set = openSettings(loggedIn());
        ((ActivitySetBinding) binding(set)).tvFeedback.performClick();
        FeedBackActivity fb = next(set, FeedBackActivity.class);
        ActivityFeedBackBinding b = binding(fb);
        // The form checks its fields in a fixed order: contact details first, then an empty
        // message, then a message of spaces only. Each toast shows that the earlier fields passed.
        toast("请输入您的联系方式", () -> b.tvSubmit.performClick());
        b.etPhone.setText("13900001111");
        toast("请输入您的反馈或建议", () -> b.tvSubmit.performClick());
        // Three spaces pass the empty-field check but still fail with a separate message, so the
        // content must be trimmed before it is accepted.
        b.etContent.setText("   ");
        toast("请输入反馈内容", () -> b.tvSubmit.performClick());
        // No failed check closes the form. Only the valid submission below finishes the activity.
        assertFalse(fb.isFinishing());
        b.etContent.setText("希望多上新款");
        toast("提交成功", () -> b.tvSubmit.performClick());
        assertTrue(fb.isFinishing());

        // The server got it: its answer is the newest system message.
        ActivitySystemMessageBinding list = binding(Robolectric.buildActivity(SystemMessageActivity.class).setup().get());
        SystemMessageCellAdapter adapter = (SystemMessageCellAdapter) list.recyclerView.getAdapter();
        // The list loads asynchronously, so the test waits for at least one row before it reads
        // item 0.
        waitUntil(() -> !adapter.getData().isEmpty());
        // Item 0 is the newest message. The expected content is the fixed acknowledgement text
        // with the submitted feedback appended.
        assertEquals("反馈已收到", adapter.getItem(0).getTitle());
        assertEquals("感谢您的反馈,我们会尽快处理:希望多上新款", adapter.getItem(0).getContent());
    }

    @Test
    public void settingsShowVersionTermsCompanyAndAddressBook() {
        SetActivity set = openSettings(loggedIn());
        ActivitySetBinding b = binding(set);
        // The version label shows the app's version name, expected here to be "1.0".
        assertEquals("1.0", text(b.tvVersionName));
        b.tvUserSettings.performClick();
        webPage(set, "用户协议", App.getApplication().REGIST_PROTOCOL);
        b.tvPrivacySettings.performClick();
        webPage(set, "隐私协议", App.getApplication().PRIVACY_PROTOCOL);
        b.tvCompanyName.performClick();
        CompanyNameActivity company = next(set, CompanyNameActivity.class);
        // The company screen is checked by searching its whole window for the app_name string, not
        // by a single view id.
        assertTrue(shows(company.getWindow().getDecorView(), company.getString(R.string.app_name)));
        b.tvAddressManagement.performClick();
        next(set, DeliveryAddressActivity.class);
        b.tvAccountSecurity.performClick();
        next(set, DataEditActivity.class);
        // The back arrow only finishes settings. No activity is checked as started.
        b.ivBack.performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void logOutReturnsToLoginClearingTheUserButKeepingConsent() {
        MainActivity main = loggedIn();
        SetActivity set = openSettings(main);
        ActivitySetBinding b = binding(set);
        b.tvExit.performClick();
        // exit_tv is the dialog's cancel button. Settings stays open and nothing is started.
        click(confirm(null), R.id.exit_tv);
        assertFalse(set.isFinishing());
        assertNull(shadowOf(set).getNextStartedActivity());

        b.tvExit.performClick();
        // agree_tv confirms the logout. Both settings and the main screen finish, and the login
        // screen is started.
        click(confirm(null), R.id.agree_tv);
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
        next(set, LoginActivity.class);
        // Every saved user field is removed, not just blanked, so contains() is false for each
        // key.
        for (String key : new String[]{"token", "userId", "nickname", "avatar", "mobile"}) {
            assertFalse(key, SPUtils.getInstance().contains(key));
        }
        // The consent flag must still be stored as false. If it were removed, getBoolean would
        // return the default true and the consent dialog would appear again.
        assertFalse(SPUtils.getInstance().getBoolean("showProtocolDialog", true));

        // The next start asks nothing and opens the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Because consent survived the logout, the splash shows no consent dialog and goes
        // straight to login, as there is no token.
        assertNull(showing(UserProtocalDialog.class));
        next(splash, LoginActivity.class);
    }

    @Test
    public void deleteAccountRemovesItOnTheServer() {
        MainActivity main = loggedIn();
        // The phone and user id are read before deletion, so the later sign-up can be compared
        // with the old account.
        String phone = SPUtils.getInstance().getString("mobile");
        int userId = SPUtils.getInstance().getInt("userId");
        SetActivity set = openSettings(main);
        ActivitySetBinding b = binding(set);

        String token = SPUtils.getInstance().getString("token");
        // Replacing the token makes the server reject the delete request. The app then shows the
        // expired-login toast and settings stays open.
        SPUtils.getInstance().put("token", "expired");
        b.tvAccount.performClick();
        toast("登录已失效,请重新登录", () -> click(confirm("注销账号将清除您账号的所有数据,确定注销当前账号?"), R.id.agree_tv));
        assertFalse(set.isFinishing());

        // The real token is restored, so the second attempt reaches the server and deletes the
        // account.
        SPUtils.getInstance().put("token", token);
        b.tvAccount.performClick();
        click(confirm(null), R.id.agree_tv);
        LoginActivity login = next(set, LoginActivity.class);
        assertTrue(main.isFinishing());
        // The same phone now signs up as a new user.
        logIn(login, phone);
        // A different userId after logging in with the same phone shows that the server created a
        // new user, so the old record is gone.
        assertNotEquals(userId, SPUtils.getInstance().getInt("userId"));
    }
}
