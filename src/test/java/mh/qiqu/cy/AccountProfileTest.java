/*
 * Robolectric tests for editing the profile from the My tab. One test picks a preset avatar and
 * checks the nickname rules; the other feeds in a gallery photo through PictureSelector's result
 * callback, and that photo is then uploaded. Both tests save, see the screen locked while the
 * change is under review, then move the server clock forward and start again from the splash
 * screen to read the reviewed profile.
 */
package mh.qiqu.cy;

import static mh.qiqu.cy.AccountMyTest.my;
import static mh.qiqu.cy.AccountStartTest.showing;
import static mh.qiqu.cy.AccountStartTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import mh.qiqu.cy.activity.DataEditActivity;
import mh.qiqu.cy.activity.MainActivity;
import mh.qiqu.cy.activity.SplashActivity;
import mh.qiqu.cy.databinding.ActivityDataEditBinding;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.HeadPortraitDialog;

/** Job 35: edit the profile (preset or gallery avatar, nickname), saved on the server for review. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest extends AppFlow {

    private static DataEditActivity openEdit(MainActivity main) {
        // The edit icon on the My tab opens the editor.
        my(main).ivEdit.performClick();
        return next(main, DataEditActivity.class);
    }

    private static void pickPreset(ActivityDataEditBinding b, int position) {
        b.ivAvatar.performClick();
        RecyclerView list = showing(HeadPortraitDialog.class).findViewById(R.id.recyclerView);
        // Waits until the dialog's grid has bound the requested position before tapping that cell.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** After the stand-in's review time, the next start logs in with the reviewed profile: the My page shows it. */
    private static FragmentMyBinding nextStartAfterReview() {
        server.advanceTime(11 * 60);
        // The splash screen logs in again and moves on to MainActivity, whose My tab binding is
        // returned.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return my(next(splash, MainActivity.class));
    }

    @Test
    public void presetAvatarAndNicknameGoToReviewAndThenShow() {
        DataEditActivity edit = openEdit(loggedIn());
        ActivityDataEditBinding b = binding(edit);
        assertEquals(SPUtils.getInstance().getString("nickname"), text(b.etNick));
        assertEquals(SPUtils.getInstance().getString("mobile"), text(b.tvMobile));
        assertEquals(String.valueOf(SPUtils.getInstance().getInt("userId")), text(b.tvID));
        // Save stays hidden until something has been changed.
        assertEquals(View.GONE, b.ivSave.getVisibility());

        pickPreset(b, 1);
        assertEquals(View.VISIBLE, b.ivSave.getVisibility());
        // Checks the nickname in order: empty, then longer than 16 characters, then a valid name.
        // Each tap is passed to toast with its expected message.
        b.etNick.setText("");
        toast("请输入昵称", () -> b.ivSave.performClick());
        b.etNick.setText("一个超过十六个字的很长很长很长的昵称");
        toast("昵称不能超过16个字", () -> b.ivSave.performClick());
        b.etNick.setText("小明");
        toast("资料修改成功", () -> b.ivSave.performClick());
        // After a successful save, the review note appears and the nickname field is locked.
        assertEquals(View.VISIBLE, b.tvAudit.getVisibility());
        assertFalse(b.etNick.isEnabled());

        // Under review on the server: a reopened screen is locked and ignores avatar taps.
        ActivityDataEditBinding again = binding(Robolectric.buildActivity(DataEditActivity.class).setup().get());
        waitUntil(() -> again.tvAudit.getVisibility() == View.VISIBLE);
        assertFalse(again.etNick.isEnabled());
        // Clears the recorded dialogs, so that showing cannot return the HeadPortraitDialog from
        // the earlier screen.
        ShadowDialog.reset();
        again.ivAvatar.performClick();
        assertNull(showing(HeadPortraitDialog.class));

        FragmentMyBinding my = nextStartAfterReview();
        assertEquals("小明", text(my.tvPhone));
        // Picking the preset at position 1 ends with this avatar URL stored after the next login.
        assertEquals("https://oss.example/avatar/atouxiang02.png", SPUtils.getInstance().getString("avatar"));
    }

    @Test
    public void galleryAvatarIsUploadedThroughOss() throws Exception {
        DataEditActivity edit = openEdit(loggedIn());
        ActivityDataEditBinding b = binding(edit);
        b.ivAvatar.performClick();
        // The add tile opens an ExitDialog asking for gallery permission before any photo is
        // picked.
        click(showing(HeadPortraitDialog.class), R.id.ivAdd);
        ExitDialog ask = showing(ExitDialog.class);
        assertEquals("上传相册照片作为头像使用需要获取相册照片权限", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        // Agreeing starts PictureSelector's host activity, which shows up as the next started
        // activity.
        click(ask, R.id.agree_tv);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // The gallery (PictureSelector) answers with one picked image.
        File photo = new File(edit.getCacheDir(), "photo.png");
        // A small solid red PNG gives the upload a real file with content.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = LocalMedia.create();
        picked.setPath(photo.getAbsolutePath());
        picked.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Calls the result listener kept in PictureSelector's config, as the gallery would after
        // the user picks a photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        assertEquals(View.VISIBLE, b.ivSave.getVisibility());

        toast("资料修改成功", () -> b.ivSave.performClick());
        assertEquals(View.VISIBLE, b.tvAudit.getVisibility());

        nextStartAfterReview();
        String avatar = SPUtils.getInstance().getString("avatar");
        // The stored avatar must point under the test server's oss path, which shows the upload
        // went there.
        assertTrue(avatar, avatar.startsWith(server.url() + "oss/"));
        try (InputStream in = new URL(avatar).openStream()) {
            // Reading the URL returns bytes, so the uploaded file is served back.
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
