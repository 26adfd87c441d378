/*
 * Robolectric tests for applying for after-sale on a delivered order. They cover choosing a type,
 * adding and removing photos, checking the written reason, and the server's seven-day limit.
 * openApplication sets up a logged-in user with a delivered order, then walks from the
 * finished-orders tab to the application form. It also hands back the orders screen through a
 * one-element array, so the test can later read that order's state from the same list. The order
 * and photo steps come from the AfterSaleSteps base class. The uploaded photo is checked byte for
 * byte against the copy the server stored.
 */
package mh.qiqu.cy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import mh.qiqu.cy.activity.AfterSaleActivity;
import mh.qiqu.cy.activity.AfterSaleTypeActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.databinding.ActivityAfterSaleBinding;
import mh.qiqu.cy.dialog.PhotoShowDialog;

/** Job 29: apply for after-sale (refund or exchange) with photos. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleApplyTest extends AfterSaleSteps {

    /** A delivered order's after-sale screen, reached from "me" → finished orders → the row's after-sale button. */
    private AfterSaleActivity openApplication(MyOrderActivity[] orders) {
        // The order must be delivered before the finished-orders tab shows it with its after-sale
        // button.
        MainActivity main = loggedIn();
        deliveredOrder();
        // The caller's array receives the orders screen. Index 4 of orderTab is the tab whose
        // first row is this delivered order.
        orders[0] = myOrders(main, R.id.tvOrderFinish);
        row(orderTab(orders[0], 4), 0, R.id.ivSet11).performClick();
        // The after-sale choice screen comes first. Its afterSale option then opens the form
        // itself.
        AfterSaleTypeActivity type = next(orders[0], AfterSaleTypeActivity.class);
        type.findViewById(R.id.afterSale).performClick();
        return next(type, AfterSaleActivity.class);
    }

    @Test
    public void applyForAnExchangeWithAPhoto() throws Exception {
        // A one-element array serves as the out parameter for the orders screen that
        // openApplication opens.
        MyOrderActivity[] orders = new MyOrderActivity[1];
        AfterSaleActivity apply = openApplication(orders);
        ActivityAfterSaleBinding b = binding(apply);
        RecyclerView done = orderTab(orders[0], 4);
        // The form shows the title of the order it was opened for, read from the first row of the
        // same list.
        assertEquals(order(done).getTitle(), text(b.tvName));

        b.tvType.performClick();
        Dialog choice = latestDialog();
        // rbType2 is the exchange choice, as the "我要换货" label set after confirming shows.
        click(choice, R.id.rbType2);
        click(choice, R.id.ivSure);
        assertEquals("我要换货", text(b.tvType));

        pickPhoto(apply);
        // After picking one photo the list has two rows. Row 0 is the photo, and tapping it opens
        // the preview dialog.
        assertEquals(2, rows(b.recyclerView).size());
        row(b.recyclerView, 0, 0).performClick();
        assertTrue(latestDialog() instanceof PhotoShowDialog && latestDialog().isShowing());
        latestDialog().dismiss();

        b.editText.setText("外壳有裂痕，无法正常使用，请换货");
        b.tvSubmit.performClick();
        waitForToast("申请售后提交成功");
        assertTrue(apply.isFinishing());
        // After a successful exchange application the order's state becomes 6. The server records
        // the exchange as after-sale type 3, against type 2 for a return in the follow tests.
        assertEquals(6, (int) order(done).getState());
        assertEquals(3, (int) api().getAfterDetail(String.valueOf(order(done).getId())).blockingFirst().getData().getAfterType());

        // The compressed photo went to the stand-in's OSS store under the STS path of this user.
        File[] sent = apply.getCacheDir().listFiles((d, n) -> n.startsWith("compress_"));
        assertEquals(1, sent.length);
        try (InputStream in = new URL(server.url() + "oss/stub-bucket/upload/" + userId() + "/" + sent[0].getName()).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent[0].toPath()), in.readAllBytes());
        }
    }

    @Test
    public void reasonPhotoAndTimeLimit() {
        AfterSaleActivity apply = openApplication(new MyOrderActivity[1]);
        ActivityAfterSaleBinding b = binding(apply);
        // An empty reason fails the minimum-length check, which runs before the photo check.
        b.editText.setText("");
        b.tvSubmit.performClick();
        assertEquals("请您至少填写10字申请说明", latestToast());

        // A reason long enough to pass still fails while no photo is attached.
        b.editText.setText("收到时屏幕已经碎裂无法开机");
        b.tvSubmit.performClick();
        assertEquals("请您上传图片质量问题图片", latestToast());

        pickPhoto(apply);
        // Deleting the only photo leaves one row, and submitting is refused again.
        row(b.recyclerView, 0, R.id.ivDelete).performClick();
        assertEquals(1, rows(b.recyclerView).size());
        b.tvSubmit.performClick();
        assertEquals("请您上传图片质量问题图片", latestToast());

        // More than 7 days after delivery the server refuses; the screen stays open with its message.
        server.advanceTime(8 * 24 * 3600);
        applyWithPhoto(apply, "收到时屏幕已经碎裂无法开机");
        waitForToast("已超过7天售后期限");
        assertFalse(apply.isFinishing());
    }
}
