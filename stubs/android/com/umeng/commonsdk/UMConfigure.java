// Stands in for Umeng's UMConfigure (com.umeng.umsdk:common), whose classes fail JVM verification;
// no analytics or push service here, so init does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
