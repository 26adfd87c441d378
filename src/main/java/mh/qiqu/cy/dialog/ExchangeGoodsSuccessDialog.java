/*
 * Shows a message dialog that closes itself two seconds after its views are set up and calls a
 * registered callback just before it dismisses. The countdown starts in initView, so a callback
 * set after the timer ends is never called, and setTextView needs the text view that initView
 * looks up.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class ExchangeGoodsSuccessDialog extends BaseDialog {
    private CountDownTimer countDownTimer;
    private TextView textView;

    private CallBack myCallBack;

    public ExchangeGoodsSuccessDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        super.initView();
        textView = findViewById(R.id.tvContent);
        // Runs 2000 ms in total with a tick every 500 ms. The ticks do nothing, so only the end
        // matters.
        countDownTimer = new CountDownTimer(2000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The callback runs before dismiss, while the dialog is still showing.
                countDownTimer.cancel();
                if (myCallBack != null) {
                    myCallBack.onFinish();
                }
                dismiss();
            }
        };
        countDownTimer.start();
    }

    public interface CallBack {
        void onFinish();
    }

    public void setTextView(String text) {
        textView.setText(text);
    }

    public void setMyCallBack(CallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_exchange_goods_success;
    }
}
