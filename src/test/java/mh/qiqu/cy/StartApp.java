/*
 * Drives the app from the splash screen, through its consent dialog, to the login screen, printing
 * each screen's texts and saving a PNG of it. start() builds SplashActivity and advances the main
 * looper in step with the wall clock through runFor. It then taps agree on the latest dialog,
 * waits for the started intent and builds LoginActivity from that intent. show() numbers pictures
 * with the shared screens counter, so file names follow call order: screen-1 holds the splash with
 * its dialog and screen-2 the login screen.
 */
package mh.qiqu.cy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import mh.qiqu.cy.activity.LoginActivity;
import mh.qiqu.cy.activity.SplashActivity;

/**
 * The README's start command (not a test of the normal run): the app from its launcher on the backend stand-in,
 * the main looper running in real time; each screen's activity and visible texts printed, its picture saved in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppFlow {

    /**
     * Count of screens shown so far; show() increments it before use, so the first picture is
     * target/screen-1.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + server.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next line reads the latest dialog, so the splash needs this second of looper time to
        // show its consent dialog first.
        runFor(1000);
        Dialog consent = ShadowDialog.getLatestDialog();
        show(splash, consent);
        consent.findViewById(R.id.agree_tv).performClick();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // peekNextStartedActivity on the line above leaves the intent queued;
        // getNextStartedActivity consumes it, and building LoginActivity from it passes on the
        // same extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Two seconds of looper time let the login screen load before its picture is taken.
        runFor(2000);
        show(login, null);
    }

    /** Lets the main looper's clock follow the wall clock for the given time. */
    private static void runFor(long ms) throws InterruptedException {
        // done marks how far the looper clock has been advanced, and each pass idles exactly the
        // wall time since the last pass, so the idled total tracks the elapsed time. For example,
        // ms 1000 with 20 ms sleeps gives about 50 passes of about 20 ms each.
        long start = System.currentTimeMillis(), done = start;
        while (done - start < ms) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - done));
            done = now;
        }
    }

    /** Prints the screen (the activity and the dialog over it) and saves its picture as target/screen-N.png. */
    private void show(Activity activity, Dialog dialog) throws Exception {
        String file = "target/screen-" + ++screens + ".png";
        System.out.println("== Screen " + screens + ": " + activity.getClass().getName() + (dialog == null ? "" : " + " + dialog.getClass().getName()) + " -> " + file);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Sized to the decor view's laid-out size; at w360dp and xxhdpi (3x) a full-width window
        // is 1080 pixels wide.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        root.draw(c);
        // The dialog has its own window, separate from the activity's decor view, so it is drawn
        // onto the same bitmap by hand.
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("-- dialog:");
            printTexts(d);
            // Alpha 0x99 (153 of 255, about 60%) black dims the activity under the dialog.
            c.drawColor(0x99000000);
            // Centres the dialog: a 900-pixel-wide dialog on a 1080-pixel root shifts right by 90.
            c.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(c);
        }
        // The relative path needs a target directory in the working directory, or FileOutputStream
        // throws.
        try (FileOutputStream o = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private static void printTexts(View v) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            // An empty text falls back to the hint, so empty input fields print their placeholder;
            // if both are empty, nothing is printed.
            CharSequence t = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            if (t != null && t.length() > 0) System.out.println("  " + t);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
