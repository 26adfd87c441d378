package mh.qiqu.cy.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class SystemUtils {

    private static long lastClickTime;

    /**
     * True when the previous call came less than intervalMs ago; every call restarts the interval.
     */
    public static boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    /**
     * True when any of the permissions is not granted.
     */
    public static boolean lacksPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * ANDROID_ID, the device id used when no OAID is available; "" when there is none, because it
     * goes into a request header.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
