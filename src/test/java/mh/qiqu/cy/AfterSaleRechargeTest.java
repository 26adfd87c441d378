package mh.qiqu.cy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.PointRechargeActivity;
import mh.qiqu.cy.databinding.ActivityPointRechargeBinding;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleRechargeTest extends AfterSaleSteps {

    @Test
    public void explore() {
        MainActivity main = loggedIn();
        myTab(main).myPoint.performClick();
        PointRechargeActivity r = next(main, PointRechargeActivity.class);
        ActivityPointRechargeBinding b = binding(r);
        waitUntil(() -> data(b.recyclerView).size() > 0);
        b.agreementCb.setChecked(true);
        b.zhifubao.performClick();
        b.pay.performClick();
        long end = System.currentTimeMillis() + 8000;
        waitUntil(() -> System.currentTimeMillis() > end || !"验证码已发送".equals(latestToast()));
        System.out.println("TOAST " + latestToast());
        Intent i;
        while ((i = shadowOf(r).getNextStartedActivity()) != null) System.out.println("INTENT " + i + " " + (i.getExtras() == null ? "" : i.getExtras().keySet()) + " " + i.getExtras());
        while ((i = shadowOf(r.getApplication()).getNextStartedActivity()) != null) System.out.println("APPINTENT " + i + " " + i.getExtras());
    }
}
