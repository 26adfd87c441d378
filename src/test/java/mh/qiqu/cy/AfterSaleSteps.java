package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import mh.qiqu.cy.activity.AfterSaleActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.api.ApiService;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.OrderTypeBean;
import mh.qiqu.cy.databinding.ActivityAfterSaleBinding;
import mh.qiqu.cy.databinding.ActivityMainBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.databinding.FragmentOrderCellBinding;
import mh.qiqu.cy.fragment.MyFragment;
import mh.qiqu.cy.fragment.OrderCellFragment;
import mh.qiqu.cy.network.ApiManager;

/** Steps shared by the after-sale, check-in and points tests (AfterSale*Test). */
abstract class AfterSaleSteps extends AppFlow {

    static ApiService api() {
        return ApiManager.getInstance();
    }

    /**
     * A delivered order of the logged-in user, made through the app's own API client: three boxes bought (the stand-in
     * sets the order paid), taken out to a new address (free from 3 pieces), then the stand-in's clock moved past delivery.
     */
    static void deliveredOrder() {
        server.setPaid(api().wxPay(1, 19, 3, 1).blockingFirst().getData().getOrderNo());
        int address = newAddress();
        StringBuilder ids = new StringBuilder();
        for (MyBoxesHistoryBean b : api().getWarehouseList(1, 10, "", 0, 0, "", "").blockingFirst().getData()) ids.append(ids.length() == 0 ? "" : ";").append(b.getId());
        assertEquals(2, api().submitCommodity(address, 3, 1, "", ids.toString(), "wxPay").blockingFirst().getData().getType());
        server.advanceTime(3 * 24 * 3600);
    }

    /** The delivered order's after-sale application (afterType 2 refund, 3 exchange), made through the app's API client. */
    static void applied(int afterType) {
        int id = api().getOrderListPage(1, 10, "", 0, 4).blockingFirst().getData().get(0).getId();
        assertEquals(1, api().applyOrder(afterType, server.url() + "img/proof.png", String.valueOf(id), "收到时屏幕已经碎裂无法开机").blockingFirst().getCode());
    }

    static int newAddress() {
        api().saveAddress(1, 11, 1101, 110101, 0, "北京市", "北京市", "东城区", "", "张三", "东华门街道1号", "13900000000").blockingFirst();
        return api().getAddressListPage(1, 20).blockingFirst().getData().get(0).getId();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type, int orderState) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((OrderTypeBean) f.getArguments().getSerializable("type")).getState() == orderState) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static <B extends ViewDataBinding> B binding(Fragment f) {
        return DataBindingUtil.getBinding(f.getView());
    }

    /** The "me" tab. */
    static FragmentMyBinding myTab(MainActivity main) {
        ((ActivityMainBinding) binding(main)).viewPager.setCurrentItem(3);
        return binding(fragment(main, MyFragment.class));
    }

    /** My orders, opened from the "me" tab with the given button. */
    static MyOrderActivity myOrders(MainActivity main, int button) {
        myTab(main).getRoot().findViewById(button).performClick();
        return next(main, MyOrderActivity.class);
    }

    /** The list of the order tab that shows the given state (4 已完成, 6 退款/售后). */
    static RecyclerView orderTab(MyOrderActivity orders, int state) {
        return ((FragmentOrderCellBinding) binding(fragment(orders, OrderCellFragment.class, state))).recyclerView;
    }

    static OrderBoxesBean order(RecyclerView tab) {
        return (OrderBoxesBean) rows(tab).get(0);
    }

    /** A view in a list row, once the list has the row laid out. */
    static View row(RecyclerView rv, int position, int id) {
        View row = row(rv, position);
        return id == 0 ? row : row.findViewById(id);
    }

    /**
     * Taps the grid's add cell, agrees to the gallery permission note, and picks a small real image in the gallery that
     * PictureSelector opened: it cannot be driven here, so its result goes to the listener the app gave it.
     */
    static void pickPhoto(AfterSaleActivity apply) {
        ActivityAfterSaleBinding b = binding(apply);
        setStatic(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2); // the picker's own 600 ms guard
        row(b.recyclerView, rows(b.recyclerView).size() - 1, 0).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.agree_tv);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        File photo = new File(apply.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Applies for a refund on the application screen: a reason and one photo, submitted. */
    static void applyWithPhoto(AfterSaleActivity apply, String reason) {
        ActivityAfterSaleBinding b = binding(apply);
        pickPhoto(apply);
        b.editText.setText(reason);
        b.tvSubmit.performClick();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static int userId() {
        return SPUtils.getInstance().getInt("userId");
    }
}
