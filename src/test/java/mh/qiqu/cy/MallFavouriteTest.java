/*
 * Favourites boxes and products from lists and from their pages, then checks the My favourites
 * screen. That screen holds a product list and a box list, shown one at a time. The first test
 * builds favourites, removes and adds some, and compares the titles. The second unfavours items
 * from that screen while their pages stay open, so a later tap on a page's like button meets the
 * server's not-a-favourite message. settle gives requests that show nothing time to arrive before
 * results are read.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyCollectionActivity;
import mh.qiqu.cy.activity.ProductDetailsActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.databinding.ActivityMyCollectionBinding;
import mh.qiqu.cy.databinding.ActivityProductDetailsBinding;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;
import mh.qiqu.cy.databinding.FragmentMallBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;

/** Job 15: favourites of boxes and products, and the My favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class MallFavouriteTest extends MallFlow {

    private static List<String> products(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        for (MallBean b : AppFlow.<MallBean>rows(rv)) l.add(b.getTitle());
        return l;
    }

    private static List<String> boxes(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        for (BlindBoxBean b : AppFlow.<BlindBoxBean>rows(rv)) l.add(b.getName());
        return l;
    }

    private static MyCollectionActivity myFavourites(MainActivity main) {
        ((FragmentMyBinding) tab(main, 3)).tvMyCollection.performClick();
        return next(main, MyCollectionActivity.class);
    }

    @Test
    public void favourFromListsAndPagesThenManageMyFavourites() {
        MainActivity main = loggedIn();
        FragmentBlindBoxBinding home = tab(main, 0);
        waitUntil(() -> rows(home.recyclerView).size() > 2);
        // Home row 0 is liked from the list and row 1 from its page. On the mall tab, rows 0 and 2
        // are liked from the list and row 1 from its page. Then row 2 is tapped again to undo its
        // favourite.
        tapRow(home.recyclerView, 0, R.id.ivLike);
        tapRow(home.recyclerView, 1, 0);
        ActivitySurpriseBoxBinding box = binding(next(main, SurpriseBoxActivity.class));
        box.ivLike.performClick();
        FragmentMallBinding mall = tab(main, 1);
        waitRows(mall.recyclerView, 10);
        tapRow(mall.recyclerView, 0, R.id.ivLike);
        tapRow(mall.recyclerView, 2, R.id.ivLike);
        tapRow(mall.recyclerView, 1, 0);
        ActivityProductDetailsBinding page = binding(next(main, ProductDetailsActivity.class));
        page.ivLike.performClick();
        waitRows(page.recyclerView, 4);
        tapRow(mall.recyclerView, 2, R.id.ivLike);
        settle();

        MyCollectionActivity favourites = myFavourites(main);
        ActivityMyCollectionBinding b = binding(favourites);
        // Two products remain: the one liked on its page comes ahead of 保温杯, which is mall row 0.
        // Two boxes remain, again with the one liked on its page first.
        waitUntil(() -> products(b.rvMall).equals(Arrays.asList("蓝牙耳机", "保温杯")));
        waitUntil(() -> boxes(b.rvBox).equals(Arrays.asList("星际探险盲盒", "萌宠乐园盲盒")));
        failedLoad(b.rlMall, false);
        // Unliking a row takes it out of the list at once, without a reload.
        tapRow(b.rvMall, 0, R.id.ivLike);
        assertEquals(Arrays.asList("保温杯"), products(b.rvMall));
        List<MallBean> recommended = rows(page.recyclerView);
        int i = 0;
        while (recommended.get(i).getUserFavor() == 1) i++;
        tapRow(page.recyclerView, i, R.id.ivLike);
        settle();
        b.rlMall.autoRefresh();
        waitUntil(() -> products(b.rvMall).size() == 2);
        // After a refresh, the newly liked product comes first.
        assertEquals(recommended.get(i).getTitle(), products(b.rvMall).get(0));

        // The box tab swaps which refresh layout is visible.
        b.tvBlindBoxCollection.performClick();
        assertEquals(View.VISIBLE, b.rlBox.getVisibility());
        assertEquals(View.GONE, b.rlMall.getVisibility());
        failedLoad(b.rlBox, false);
        tapRow(b.rvBox, 1, R.id.ivLike);
        assertEquals(Arrays.asList("星际探险盲盒"), boxes(b.rvBox));
        settle();
        b.rlBox.autoRefresh();
        waitUntil(() -> b.rlBox.getState() == RefreshState.None);
        // The unliked box stays gone after a refresh, so the server dropped it too.
        assertEquals(Arrays.asList("星际探险盲盒"), boxes(b.rvBox));
    }

    @Test
    public void unfavouringWhatIsNoLongerAFavouriteShowsTheServerMessage() {
        MainActivity main = loggedIn();
        FragmentMallBinding mall = tab(main, 1);
        waitRows(mall.recyclerView, 10);
        tapRow(mall.recyclerView, 0, R.id.ivLike);
        FragmentBlindBoxBinding home = tab(main, 0);
        waitUntil(() -> rows(home.recyclerView).size() > 2);
        tapRow(home.recyclerView, 0, R.id.ivLike);

        MyCollectionActivity favourites = myFavourites(main);
        ActivityMyCollectionBinding b = binding(favourites);
        waitRows(b.rvMall, 1);
        waitRows(b.rvBox, 1);
        tapRow(b.rvMall, 0, 0);
        ActivityProductDetailsBinding page = binding(next(favourites, ProductDetailsActivity.class));
        tapRow(b.rvBox, 0, 0);
        ActivitySurpriseBoxBinding box = binding(next(favourites, SurpriseBoxActivity.class));
        // Both items are unfavoured from the lists, while the two pages opened earlier still show
        // them as favourites.
        tapRow(b.rvMall, 0, R.id.ivLike);
        tapRow(b.rvBox, 0, R.id.ivLike);
        settle();
        page.ivLike.performClick();
        waitForToast("该商品未收藏");
        box.ivLike.performClick();
        waitForToast("该盲盒未收藏");
    }
}
