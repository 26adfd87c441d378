// Stands in for Meituan Walle's channel reader, which no registry serves; this build writes no
// channel into the APK, so there is none to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
