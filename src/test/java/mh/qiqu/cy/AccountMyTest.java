/*
 * Robolectric tests for the logged-in user's My tab, the system message list and its unread dot,
 * the customer-service button and the play-rules page. They build activities directly, drive them
 * with clicks, and use waitUntil to wait for the app's asynchronous loads. Shared steps come from
 * AppFlow and AccountStartTest. The tab and my helpers are also used by AccountProfileTest.
 */
package mh.qiqu.cy;

import static mh.qiqu.cy.AccountStartTest.showing;
import static mh.qiqu.cy.AccountStartTest.toast;
import static mh.qiqu.cy.AccountStartTest.webPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.DayCheckInActivity;
import mh.qiqu.cy.activity.FeedBackActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SystemMessageActivity;
import mh.qiqu.cy.activity.SystemMessageDetailsActivity;
import mh.qiqu.cy.adapter.SystemMessageCellAdapter;
import mh.qiqu.cy.databinding.ActivityDayCheckInBinding;
import mh.qiqu.cy.databinding.ActivityFeedBackBinding;
import mh.qiqu.cy.databinding.ActivitySystemMessageBinding;
import mh.qiqu.cy.databinding.ActivitySystemMessageDetailsBinding;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.dialog.MyTipsDialog;
import mh.qiqu.cy.fragment.BlindBoxFragment;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.util.App;

/** Jobs 34, 36, 37, 42: the My page, system messages, customer service, the play rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountMyTest extends AppFlow {

    /** The binding of the main screen's fragment of that class, its tab shown. */
    static <B extends ViewDataBinding> B tab(MainActivity main, Class<? extends Fragment> type, int index) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index, false);
        // The page is selected first, and the fragment manager is then searched for the first
        // fragment of the requested class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // DataBindingUtil.getBinding returns the binding that the fragment's view was inflated
            // with.
            if (type.isInstance(f)) return DataBindingUtil.getBinding(f.getView());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static FragmentMyBinding my(MainActivity main) {
        // The My page is tab index 3 of the main screen's pager.
        return tab(main, MyFragment.class, 3);
    }

    /** Sends feedback on FeedBackActivity (each one gives the user a system message). */
    static void sendFeedback(String content) {
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityFeedBackBinding b = binding(fb);
        b.etContent.setText(content);
        b.etPhone.setText("13800000000");
        // The submit click is passed to toast together with the expected success text.
        toast("提交成功", () -> b.tvSubmit.performClick());
        // A successful submit finishes the feedback screen.
        assertTrue(fb.isFinishing());
    }

    static void settle() {
        // Waits one second of wall time. It is used where the test checks that something does not
        // happen, so there is no condition to wait for.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void myPageShowsTheUserPointsBannersDotAndTips() {
        MainActivity main = loggedIn();
        DayCheckInActivity checkIn = Robolectric.buildActivity(DayCheckInActivity.class).setup().get();
        ActivityDayCheckInBinding c = binding(checkIn);
        waitUntil(() -> "5".equals(text(c.tvDayReward)));  // the day's check-in: 5 points
        FragmentMyBinding my = my(main);
        String phone = SPUtils.getInstance().getString("mobile");
        // The name shown is the prefix followed by the phone from index 7 on. An 11-digit number
        // therefore contributes its last four digits.
        assertEquals("奇趣" + phone.substring(7), text(my.tvPhone));
        assertEquals("ID：" + SPUtils.getInstance().getInt("userId"), text(my.tvID));
        assertTrue(SPUtils.getInstance().getInt("userId") > 0);
        waitUntil(() -> "5".equals(text(my.tvPoint)));
        assertEquals("碎片开奖0/3", text(my.tvNumber));
        assertEquals(5, SPUtils.getInstance().getInt("integral"));
        // A fresh account already has unread system messages, so the dot is expected to be
        // visible.
        waitUntil(() -> my.banner.getRealCount() == 3 && my.point.getVisibility() == View.VISIBLE);
        waitUntil(() -> my.ivHead.getDrawable() != null);
        my.ivTips.performClick();
        assertTrue(showing(MyTipsDialog.class) != null);
    }

    @Test
    public void systemMessagesPageRefreshOpenAndClearTheDot() {
        MainActivity main = loggedIn();
        for (int i = 1; i <= 7; i++) sendFeedback("意见" + i);  // 4 + 7 = 11 messages: two pages
        FragmentMyBinding my = my(main);
        waitUntil(() -> my.point.getVisibility() == View.VISIBLE);
        my.tvSystemMessage.performClick();
        // Opening the list hides the dot at once, before any message has loaded.
        assertEquals(View.GONE, my.point.getVisibility());
        SystemMessageActivity list = next(main, SystemMessageActivity.class);
        ActivitySystemMessageBinding b = binding(list);
        SystemMessageCellAdapter adapter = (SystemMessageCellAdapter) b.recyclerView.getAdapter();
        // The first load stops at 10 of the 11 messages, newest first.
        waitUntil(() -> adapter.getData().size() == 10);
        assertEquals("感谢您的反馈,我们会尽快处理:意见7", adapter.getItem(0).getContent());
        // The id of the newest message shown is stored as systemMessageID. Later starts of the
        // main screen are checked against it for the dot.
        assertEquals(adapter.getItem(0).getId(), SPUtils.getInstance().getInt("systemMessageID"));

        failedLoad(b.refreshLayout, true);
        assertTrue(b.refreshLayout.autoLoadMore());
        // The test also waits for the None state, so the load-more run is over before the refresh
        // that follows.
        waitUntil(() -> adapter.getData().size() == 11 && b.refreshLayout.getState() == RefreshState.None);
        // The oldest message comes last on the list.
        assertEquals("欢迎来到奇趣盲盒", adapter.getItem(10).getTitle());

        sendFeedback("意见8");
        assertTrue(b.refreshLayout.autoRefresh());
        // A refresh brings back only the first page, which now opens with the reply to the newest
        // feedback.
        waitUntil(() -> adapter.getData().size() == 10 && adapter.getItem(0).getContent().endsWith("意见8")
                && b.refreshLayout.getState() == RefreshState.None);

        assertTrue(b.refreshLayout.autoLoadMore());
        // With 12 messages, loading more adds exactly two rows to the first ten.
        waitUntil(() -> adapter.getData().size() == 12);
        int promo = -1;
        // The promotion is found by its title, because its position shifts with the number of
        // feedback messages; the last match wins.
        for (int i = 0; i < adapter.getData().size(); i++) if ("五一活动".equals(adapter.getItem(i).getTitle())) promo = i;
        b.recyclerView.scrollToPosition(promo);
        int at = promo;
        // A row gets a holder only after it has been scrolled into view, so the test waits for it
        // before clicking.
        waitUntil(() -> b.recyclerView.findViewHolderForAdapterPosition(at) != null);
        b.recyclerView.findViewHolderForAdapterPosition(at).itemView.performClick();
        SystemMessageDetailsActivity details = next(list, SystemMessageDetailsActivity.class);
        ActivitySystemMessageDetailsBinding d = binding(details);
        assertEquals("五一活动", text(d.tvTitle));
        assertEquals("活动期间开盒享限时特价。", text(d.tvContent));
        assertEquals("2024-05-02 09:00:00", text(d.tvTime));
        // Waits until the last child of the message container is an ImageView.
        waitUntil(() -> d.message.getChildCount() > 0 && d.message.getChildAt(d.message.getChildCount() - 1) instanceof ImageView);

        // The next start of the main screen: no new message, no dot; a new message brings it back.
        FragmentMyBinding seen = my(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The dot must stay hidden here, so the test gives the check time to run instead of
        // waiting on a condition.
        settle();
        assertEquals(View.GONE, seen.point.getVisibility());
        sendFeedback("意见9");
        FragmentMyBinding unseen = my(Robolectric.buildActivity(MainActivity.class).setup().get());
        // A newer message than the stored id brings the dot back on a fresh main screen.
        waitUntil(() -> unseen.point.getVisibility() == View.VISIBLE);
    }

    @Test
    public void customerServiceWithoutWeChatSaysSo() {
        FragmentMyBinding my = my(loggedIn());
        // On this test device the customer-service tap is expected to produce the not-installed
        // toast.
        toast("当前手机未安装微信", () -> my.ivKefu.performClick());
    }

    @Test
    public void playRulesOpenTheIntroductionPage() {
        MainActivity main = loggedIn();
        FragmentBlindBoxBinding home = tab(main, BlindBoxFragment.class, 0);
        home.ivRule.performClick();
        // The rule icon must open a web page with this title and the app's INTRODUCTION address.
        webPage(main, "玩法规则", App.getApplication().INTRODUCTION);
    }
}
