/*
 * Shows a success notice that closes itself: initView starts a three-second countdown whose finish
 * dismisses the dialog, and taps outside do nothing in the meantime.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class WarnSuccessDialog extends BaseDialog {


    public WarnSuccessDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_warn_success;
    }

    private CountDownTimer countDownTimer;

    @Override
    public void initView() {
        super.initView();
        // Runs 3000 ms in total with 1000 ms ticks; the ticks are ignored and only onFinish acts.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                dismiss();
            }
        };
        countDownTimer.start();
    }
}
