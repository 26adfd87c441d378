package mh.qiqu.cy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import mh.qiqu.cy.activity.BoxAllianceActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.databinding.ActivityBoxAllianceBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;

@RunWith(RobolectricTestRunner.class)
public class BoxZzzTest extends BoxFlow {
    @Test
    public void exp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        SurpriseBoxActivity box = openBox(loggedIn(), 1);
        ((ActivitySurpriseBoxBinding) binding(box)).ivAlliance.performClick();
        ActivityBoxAllianceBinding a = binding(next(box, BoxAllianceActivity.class));
        for (int i = 0; i < 60; i++) {
            long t = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            System.out.println("EXP " + i + " clock=" + SystemClock.uptimeMillis() + " real=" + (System.currentTimeMillis() - t) + " kids=" + a.feedbackLayout.getChildCount() + " h=" + a.feedbackLayout.getHeight());
            if (System.currentTimeMillis() - t > 20000) break;
        }
    }
}
