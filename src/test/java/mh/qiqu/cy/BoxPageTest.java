/*
 * Checks a box's page and its free trial. The first test opens the second home box and waits for
 * the sales count, the six-prize pool and three suggestions. It then goes from the pool into the
 * rates dialog, a filtered prize list, a prize's details and its photo viewer. The second test
 * runs the trial draw once and checks that the result names a pool prize. It also checks that
 * again opens a one-draw payment and that a second trial on the same box is refused.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import mh.qiqu.cy.activity.PaymentActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;

/** Jobs 7 (a box's page: pool, rates, a prize's details and photos, sales, suggestions) and 8 (the free trial draw). */
@RunWith(RobolectricTestRunner.class)
public class BoxPageTest extends BoxFlow {

    /** The pool of the second home box, 星际探险盲盒. */
    static final List<String> POOL = Arrays.asList("宇航员公仔", "机甲模型", "猫咪盲盒手办", "恐龙积木", "星空手办", "定制签名版手办");

    @Test
    public void boxPageShowsPoolRatesPrizeDetailsWithPhotosSalesAndSuggestions() {
        SurpriseBoxActivity box = openBox(loggedIn(), 1);
        ActivitySurpriseBoxBinding b = binding(box);
        assertEquals("星际探险盲盒", text(b.tvName));
        // The sales label reads digits followed by +购买, for example 120+购买.
        waitUntil(() -> text(b.tvBuy).matches("\\d+\\+购买") && rows(b.rvImage).size() == 6 && rows(b.recyclerView).size() == 3);
        assertEquals(View.VISIBLE, b.llMore.getVisibility());
        // Id 2 is this box, so none of the three suggestions may be it.
        for (int i = 0; i < 3; i++) assertFalse("suggestions leave out this box", boxes(b.recyclerView).get(i).getId() == 2);
        assertEquals("no showdown box of this name", View.GONE, b.confrontation.getVisibility());

        // Tapping a pool row opens the dialog with the four rarity rates.
        row(b.rvImage, 0).performClick();
        Dialog all = dialog(R.id.tvChance1);
        assertEquals("75%|16%|6%|3%", text(all.findViewById(R.id.tvChance1)) + "|" + text(all.findViewById(R.id.tvChance2))
                + "|" + text(all.findViewById(R.id.tvChance3)) + "|" + text(all.findViewById(R.id.tvChance4)));
        RecyclerView rows = all.findViewById(R.id.recyclerView);
        assertEquals(3, rows(rows).size());
        assertEquals("cheapest first", "猫咪盲盒手办", text(row(rows, 0).findViewById(R.id.tvName)));
        all.findViewById(R.id.ivType2).performClick();
        // ivType2 switches the list to a tab that holds one prize.
        assertEquals(1, rows(rows).size());
        row(rows, 0).performClick();

        Dialog details = dialog(all, R.id.headerBanner);
        assertEquals("恐龙积木", text(details.findViewById(R.id.tvName)));
        assertEquals("59", text(details.findViewById(R.id.tvPrice)));
        assertEquals("1/2", text(details.findViewById(R.id.tvIndicator)));
        // productDetails holds one view per detail photo.
        assertEquals("detail photos", 2, ((ViewGroup) details.findViewById(R.id.productDetails)).getChildCount());
        // Each detail photo fills the row's width, its height scaled with it (the stand-in's photos are squares).
        ImageView photo = (ImageView) ((ViewGroup) details.findViewById(R.id.productDetails)).getChildAt(0);
        // shown() never returns null, so that half only lays the dialog out on each poll; the wait
        // really depends on the photo's drawable.
        waitUntil(() -> shown(details.getWindow().getDecorView()) != null && photo.getDrawable() != null);
        photo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(1080, photo.getMeasuredHeight());
        Banner<?, ?> banner = details.findViewById(R.id.headerBanner);
        // The banner's ViewPager2 holds a RecyclerView, and clicking its first page opens the
        // photo viewer at 1/2.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), 0).performClick();
        Dialog photos = dialog(details, R.id.vp);
        assertEquals("1/2", text(photos.findViewById(R.id.tv)));
    }

    @Test
    public void freeTrialDrawShowsWhatWasDrawnOncePerBox() {
        SurpriseBoxActivity box = openBox(loggedIn(), 1);
        ActivitySurpriseBoxBinding b = binding(box);
        b.ivFreeTestDraw.performClick();
        // ivFreeTestDraw opens the trial dialog. tvClick runs the free draw, which closes that
        // dialog for the result.
        Dialog trial = dialog(R.id.tvClick);
        click(trial, R.id.tvClick);
        Dialog result = dialog(trial, R.id.resultBanner);
        assertFalse(trial.isShowing());
        String shown = shown(result.getWindow().getDecorView());
        // The result shows one page and names a prize from POOL, each name followed by the |
        // separator.
        assertTrue(shown, shown.contains("1/1|") && POOL.stream().anyMatch(t -> shown.contains(t + "|")));

        click(result, R.id.ivAgain);
        ActivityPaymentBinding p = binding(next(box, PaymentActivity.class));
        assertEquals("again is one paid draw", "x1", text(p.tvAmount));

        b.ivFreeTestDraw.performClick();
        click(trial, R.id.tvClick);
        waitForToast("每个盲盒只能免费试玩一次");
        // A second trial on the same box is refused, and the trial dialog stays open.
        assertTrue(trial.isShowing());
    }
}
