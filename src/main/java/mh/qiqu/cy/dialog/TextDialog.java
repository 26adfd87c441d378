/*
 * Shows a short text message that dismisses itself after 1.5 seconds and cannot be closed by
 * tapping outside.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class TextDialog extends BaseDialog {
    private CountDownTimer countDownTimer;

    public TextDialog(Context context, String str) {
        super(context);
        setCanceledOnTouchOutside(false);
        // The text is set in the constructor, where the message arrives, after super(context) has
        // already inflated the layout.
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(str);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_text;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs 1500 ms in total with 500 ms ticks that are ignored. The dialog has no button, so
        // this timer is the only way shown for it to close.
        countDownTimer = new CountDownTimer(1500, 500) {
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
