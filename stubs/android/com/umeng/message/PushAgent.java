// Stands in for Umeng push's PushAgent (com.umeng.umsdk:push); no push service here, so there is
// nothing to disable.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void disable(IUmengCallback callback) {
    }
}
