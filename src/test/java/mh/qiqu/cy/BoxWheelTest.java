/*
 * Checks the lucky-wheel screen after one three-draw purchase on box page 1. The screen opens from
 * the My tab and must report one draw. Each spin must stop on the cell that matches the prize
 * dialog's title. Spins repeat while the prize grants another try, up to 20 of them. After that, a
 * tap reports zero draws, and the get button closes the screen and returns the main screen to its
 * first tab.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import mh.qiqu.cy.activity.DrawGiftActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.databinding.ActivityDrawGiftBinding;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.view.NineLuckPan;

/** Job 13: the lucky wheel — three paid boxes earn a draw, the pan spins to the prize the server picks, none left says so. */
@RunWith(RobolectricTestRunner.class)
public class BoxWheelTest extends BoxFlow {

    /** The wheel cells in order (clockwise from the top left). */
    static final List<String> CELLS = Arrays.asList("很遗憾,谢谢参与", "500积分券", "5元开盒券", "9折开盒券", "免运费券", "再来一次", "8折兑换券", "小熊摆件");

    /**
     * Tab 3 of the main screen holds MyFragment; its myNumber view opens the wheel.
     */
    static DrawGiftActivity wheel(MainActivity main) {
        ((ActivityMainBinding) binding(main)).viewPager.setCurrentItem(3);
        FragmentMyBinding my = DataBindingUtil.getBinding(fragment(main, MyFragment.class).getView());
        my.myNumber.performClick();
        return next(main, DrawGiftActivity.class);
    }

    /**
     * Reads the wheel's private mCurrent by reflection. The test compares it with the prize's
     * index in CELLS, so CELLS must keep the wheel's own cell order.
     */
    static int highlighted(NineLuckPan pan) throws Exception {
        Field f = NineLuckPan.class.getDeclaredField("mCurrent");
        f.setAccessible(true);
        return f.getInt(pan);
    }

    @Test
    public void threePaidBoxesEarnADrawThatSpinsToThePrize() throws Exception {
        MainActivity main = loggedIn();
        SurpriseBoxActivity box = boxPage(main, 1);
        pay(box, payment(box, ((ActivitySurpriseBoxBinding) binding(box)).threeDraw));

        DrawGiftActivity gift = wheel(main);
        ActivityDrawGiftBinding g = binding(gift);
        // The three-draw purchase on box page 1 is what shows one draw here.
        waitUntil(() -> "抽奖次数:1".equals(text(g.tvNumber)) && "0/3".equals(text(g.tvDebris)));
        Dialog prize = null;
        // left starts at one draw and is reset after each spin: 再来一次 keeps one draw, and any other
        // prize leaves none. spins caps the loop at 20 in case the server keeps granting another
        // try.
        for (int left = 1, spins = 0; left > 0 && spins < 20; spins++) {
            g.luckpan.performClick();
            g.luckpan.performClick(); // while the first draw waits for the server: no second draw
            prize = dialog(prize, R.id.tvDebris);
            String title = text(prize.findViewById(R.id.tvDebris));
            assertEquals("the pan stops on the prize drawn: " + title, CELLS.indexOf(title), highlighted(g.luckpan));
            // The losing cell and the another-try cell give nothing, so only real prizes bring the
            // saved-to-my-prizes toast.
            if (!title.contains("遗憾") && !title.contains("再来一次")) assertEquals("已存入我的奖品中", latestToast());
            left = title.equals("再来一次") ? 1 : 0;
            String count = "抽奖次数:" + left;
            waitUntil(() -> count.equals(text(g.tvNumber)));
            prize.cancel();
        }
        // No spin may have fallen back to the not-enough-draws message; with no draws left, the
        // wheel gives the zero-count toast instead.
        assertFalse(toastShown("抽奖次数不足,每开3个付费盲盒可得1次抽奖"));
        g.luckpan.performClick();
        waitForToast("当前抽奖次数为0");
        g.ivGet.performClick();
        assertTrue(gift.isFinishing());
        // Besides finishing the wheel, the get button sets the main screen back to tab 0.
        assertEquals("go and buy boxes", 0, ((ActivityMainBinding) binding(main)).viewPager.getCurrentItem());
    }
}
