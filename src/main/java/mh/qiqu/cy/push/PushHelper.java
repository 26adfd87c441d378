/*
 * Turns off Umeng push for the device through PushAgent. Both result callbacks are empty, so the
 * caller learns nothing about success or failure.
 */
package mh.qiqu.cy.push;

import android.content.Context;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

public class PushHelper {

    /**
     * Stops Umeng push for this device (on logout).
     */
    public static void disableUmPush(Context context) {
        PushAgent.getInstance(context).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }
}
