package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PointRechargeActivity;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.databinding.ActivityPointRechargeBinding;

/** Job 33: recharge points (WeChat or Alipay). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRechargeTest extends AfterSaleSteps {

    /** Tests only: Alipay as if the user paid there, so the stand-in gets the payment of the order it was handed. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            String biz = URLDecoder.decode(orderInfo.replaceAll(".*biz_content=([^&]*).*", "$1"), StandardCharsets.UTF_8);
            server.setPaid(biz.replaceAll(".*\"out_trade_no\":\"([^\"]*)\".*", "$1"));
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /** The recharge screen from the "me" tab's points, once it shows the packages and the balance. */
    private static ActivityPointRechargeBinding recharge(PointRechargeActivity[] out) {
        MainActivity main = loggedIn();
        myTab(main).myPoint.performClick();
        out[0] = next(main, PointRechargeActivity.class);
        ActivityPointRechargeBinding b = binding(out[0]);
        waitUntil(() -> data(b.recyclerView).size() == 6 && "0".equals(text(b.tvPoint)));
        unguard();
        return b;
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk.app")
    public void rechargeThirtyYuan() {
        ActivityPointRechargeBinding b = recharge(new PointRechargeActivity[1]);
        assertEquals("¥6", text(b.tvPayPrice22));
        assertEquals("赠送100积分", text(row(b.recyclerView, 1, R.id.tvGive)));
        row(b.recyclerView, 1, 0).performClick();
        assertEquals("¥30", text(b.tvPayPrice22));
        b.agreementCb.setChecked(true);

        b.pay.performClick();
        waitForToast("请先安装微信");
        b.zhifubao.performClick();
        unguard();
        b.pay.performClick();
        waitForToast("积分充值成功");
        waitUntil(() -> "3100".equals(text(b.tvPoint)));
    }

    @Test
    public void agreementFirstAndUnpaidAlipay() {
        PointRechargeActivity[] r = new PointRechargeActivity[1];
        ActivityPointRechargeBinding b = recharge(r);
        b.pay.performClick();
        assertEquals("请阅读并同意支付协议", latestToast());
        b.payTv.performClick();
        Intent web = shadowOf(r[0]).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("支付协议", web.getStringExtra("title"));

        b.agreementCb.setChecked(true);
        b.zhifubao.performClick();
        b.pay.performClick();
        waitForToast("支付失败");
        assertEquals(0, api().getUserInfo().blockingFirst().getData().getIntegral());
    }
}
