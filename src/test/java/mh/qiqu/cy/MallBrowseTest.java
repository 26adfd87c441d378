/*
 * Exercises the mall tab, its search screen and a product page against fixed server data. The mall
 * tab is checked for its first page of ten rows, the end of paging and a sort button that cycles
 * orders. Search is checked with a matching keyword, with a term that has no match and with no
 * term at all. The product page is checked for its fields, photos and recommendations. Rows are
 * read and tapped through MallFlow's helpers, which allow for adapter header rows.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.ProductDetailsActivity;
import mh.qiqu.cy.activity.SearchMallActivity;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.databinding.ActivityProductDetailsBinding;
import mh.qiqu.cy.databinding.ActivitySearchMallBinding;
import mh.qiqu.cy.databinding.FragmentMallBinding;
import mh.qiqu.cy.dialog.PhotoShowDialog;

/** Jobs 16–18: the mall tab, searching it, a product's page. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest extends MallFlow {

    private static String title(RecyclerView rv, int i) {
        return rowText(rv, i, R.id.tvName);
    }

    /** Loads the next page; true when it came back empty, so that loading more has ended. */
    private static boolean nextPageEnds(SmartRefreshLayout layout) {
        // The first call must start a load. Once the layout is back at None, a second call that
        // returns false means the layout will not load again, which is what the method's true
        // result stands for.
        assertTrue(layout.autoLoadMore());
        waitUntil(() -> layout.getState() == RefreshState.None);
        return !layout.autoLoadMore();
    }

    @Test
    public void mallTabPagesSortsByPriceAndShowsThePoints() {
        MainActivity main = loggedIn();
        buyPoints(main, 1);
        FragmentMallBinding b = tab(main, 1);
        // 3100 is the balance after points package 1, bought just before.
        waitUntil(() -> "3100".equals(text(b.tvReward)));
        waitRows(b.recyclerView, 10);
        assertEquals("保温杯", title(b.recyclerView, 0));
        assertEquals("4680", rowText(b.recyclerView, 0, R.id.tvPoints));
        failedLoad(b.refreshLayout, false);
        assertTrue(nextPageEnds(b.refreshLayout));
        // The empty second page adds nothing, so the list keeps its ten rows.
        assertEquals(10, rows(b.recyclerView).size());
        // Three taps cycle the order: first 手机支架 first and 机械键盘 last, then the reverse, then back
        // to the default order with 保温杯 first.
        b.ivSort.performClick();
        waitUntil(() -> "手机支架".equals(title(b.recyclerView, 0)));
        assertEquals("机械键盘", title(b.recyclerView, 9));
        b.ivSort.performClick();
        waitUntil(() -> "机械键盘".equals(title(b.recyclerView, 0)));
        assertEquals("手机支架", title(b.recyclerView, 9));
        b.ivSort.performClick();
        waitUntil(() -> "保温杯".equals(title(b.recyclerView, 0)));
    }

    @Test
    public void searchFindsByKeywordPagesAndShowsTheEmptyView() {
        MainActivity main = loggedIn();
        ((FragmentMallBinding) tab(main, 1)).rlSearch.performClick();
        SearchMallActivity search = next(main, SearchMallActivity.class);
        ActivitySearchMallBinding b = binding(search);
        b.etSearch.setText("杯");
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(b.recyclerView, 2);
        // The two matches are compared as sets because they may come back in either order.
        assertEquals(new HashSet<>(Arrays.asList("保温杯", "马克杯")), new HashSet<>(Arrays.asList(title(b.recyclerView, 0), title(b.recyclerView, 1))));
        failedLoad(b.refreshLayout, false);
        assertTrue(nextPageEnds(b.refreshLayout));
        assertEquals(2, rows(b.recyclerView).size());
        tapRow(b.recyclerView, 1, 0);
        ProductDetailsActivity page = next(search, ProductDetailsActivity.class);
        ActivityProductDetailsBinding pb = binding(page);
        // The page opened from the second result must show that result's title.
        waitUntil(() -> title(b.recyclerView, 1).equals(text(pb.tvName)));
        b.etSearch.setText("茶叶");
        b.ivSearchStash.performClick();
        waitUntil(() -> showsEmpty(b.recyclerView));
    }

    @Test
    public void searchNeedsAKeyword() {
        MainActivity main = loggedIn();
        ((FragmentMallBinding) tab(main, 1)).rlSearch.performClick();
        ActivitySearchMallBinding b = binding(next(main, SearchMallActivity.class));
        b.ivSearchStash.performClick();
        assertEquals("请输入商品关键词", latestToast());
        // An empty keyword only raises the toast, and the list gets no rows.
        assertTrue(rows(b.recyclerView).isEmpty());
    }

    @Test
    public void productPageShowsPhotosPointsDetailsAndRecommendations() {
        MainActivity main = loggedIn();
        FragmentMallBinding mall = tab(main, 1);
        waitRows(mall.recyclerView, 10);
        // The bean is read before the tap so that its sale count can be compared with the count on
        // the page.
        MallBean tapped = AppFlow.<MallBean>rows(mall.recyclerView).get(3);
        tapRow(mall.recyclerView, 3, 0);
        ProductDetailsActivity page = next(main, ProductDetailsActivity.class);
        ActivityProductDetailsBinding b = binding(page);
        waitUntil(() -> "手机支架".equals(text(b.tvName)));
        assertEquals("2280", text(b.tvPoint));
        assertEquals("2280", text(b.tvPoint2));
        assertEquals("¥19", text(b.tvPrice));
        assertEquals(String.valueOf(tapped.getSaleCount()), text(b.tvNumber));
        assertEquals("桌面 银色", text(b.tvIntroduce));
        // Two photos: the indicator starts at 1/2, and the details area holds two children.
        assertEquals("1/2", text(b.tvIndicator));
        assertEquals(2, b.productDetails.getChildCount());
        waitRows(b.recyclerView, 4);
        // None of the four recommended rows may carry SKU M04.
        for (MallBean other : AppFlow.<MallBean>rows(b.recyclerView)) assertFalse("M04".equals(other.getSkuSn()));
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. idle lets that
        // view lay out the first photo before its holder is looked up.
        RecyclerView photos = (RecyclerView) b.headerBanner.getViewPager2().getChildAt(0);
        idle();
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        shownDialog(PhotoShowDialog.class);
    }
}
