/*
 * Shows a success dialog that closes itself after three seconds, first calling the registered
 * callback's onFinish. Taps outside do not close it.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class TakeSuccessDialog extends BaseDialog {
    private CountDownTimer countDownTimer;
    private CallBack myCallBack;

    public TakeSuccessDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_take_success;
    }

    @Override
    public void initView() {
        super.initView();
        // Counts 3000 ms with 1000 ms ticks that do nothing; only onFinish matters. The timer
        // starts when initView runs, so a callback has to be set before the three seconds pass to
        // be notified.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                if (myCallBack != null) {
                    myCallBack.onFinish();
                }
                // The callback runs before dismissal. With no callback set, the dialog simply
                // dismisses.
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public void setCallBack(CallBack callBack) {
        this.myCallBack = callBack;
    }

    public interface CallBack {
        void onFinish();
    }
}
