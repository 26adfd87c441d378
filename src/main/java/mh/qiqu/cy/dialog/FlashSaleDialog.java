/*
 * Shows a limited-time sale offer with four prices, a day/hour/minute/second countdown and two
 * draw buttons. The constructor stores the remaining seconds, fills the price labels and starts a
 * CountDownTimer. Each tick lowers the counter and redraws the four time fields, and at zero the
 * dialog closes itself. Picking five or ten draws reports the count through ClickListener and then
 * closes. Every close goes through cancel, which also stops the timer.
 */
package mh.qiqu.cy.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

/**
 * 限量秒杀
 */
public class FlashSaleDialog extends BaseDialog {

    private int countDownTime = 0;//倒计时剩余秒数
    /**
     * Created on the first startCountdownTimer call and reused after that; cancel stops it.
     */
    private CountDownTimer countDownTimer;
    private TextView tvSecond, tvMinute, tvHour, tvDay;
    private ClickListener myClickListener;
    private TextView tvMultidraw1, tvMultidraw2, tvMultidraw3, tvMultidraw4;

    public FlashSaleDialog(Context context, int countDownTime, int multidraw1, int multidraw2, int multidraw3, int multidraw4) {
        super(context);
        setCanceledOnTouchOutside(true);
        this.countDownTime = countDownTime;
        // The price labels must already be bound by initView when this runs. Each value is shown
        // as a whole number after a ¥ sign, so 39 becomes ¥39.
        tvMultidraw1.setText("¥" + multidraw1);
        tvMultidraw2.setText("¥" + multidraw2);
        tvMultidraw3.setText("¥" + multidraw3);
        tvMultidraw4.setText("¥" + multidraw4);
        startCountdownTimer();
    }

    @Override
    public void initView() {
        super.initView();
        LottieAnimationView animationView = findViewById(R.id.animationView);
        animationView.setAnimationFromUrl("http://img.example/appJson/axianshiyouhui.json");
        tvDay = findViewById(R.id.tvDay);
        tvHour = findViewById(R.id.tvHour);
        tvMinute = findViewById(R.id.tvMinute);
        tvSecond = findViewById(R.id.tvSecond);

        //添加删除线
        tvMultidraw1 = findViewById(R.id.tvMultidraw1);
        tvMultidraw2 = findViewById(R.id.tvMultidraw2);
        tvMultidraw3 = findViewById(R.id.tvMultidraw3);
        tvMultidraw4 = findViewById(R.id.tvMultidraw4);
        // Only the second and fourth prices get a strike-through, added to their other flags.
        tvMultidraw2.setPaintFlags(tvMultidraw2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMultidraw4.setPaintFlags(tvMultidraw4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Both draw buttons pass their count to the listener first and then cancel, so the timer
        // stops as the dialog closes. With no listener set, they only close it.
        findViewById(R.id.fiveDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.draw(5);
                }
                cancel();
            }
        });
        findViewById(R.id.tenDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.draw(10);
                }
                cancel();
            }
        });

    }

    private void startCountdownTimer() {
        if (countDownTimer == null) {
            // countDownTime * 1000L is long arithmetic, so long sales do not overflow. The timer is
            // created once and reused on later calls.
            countDownTimer = new CountDownTimer(countDownTime * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The counter is lowered before it is shown, so the fields show the seconds
                    // left after this tick.
                    countDownTime--;
                    convertSecondsToHMS(countDownTime);
                }

                @Override
                public void onFinish() {
                    // The sale is over at zero: the dialog closes, which also stops the timer.
                    FlashSaleDialog.this.cancel();
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Stops the timer along with closing the dialog; otherwise the timer would go on calling
     * onTick after the dialog is gone.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @SuppressLint("DefaultLocale")
    private void convertSecondsToHMS(int seconds) {
        // 计算天、小时、分钟和剩余的秒数
        int day = seconds / 86400;
        int secondsRemaining = seconds % 86400;
        int hour = secondsRemaining / 3600;
        secondsRemaining = secondsRemaining % 3600;
        int minute = secondsRemaining / 60;
        secondsRemaining = secondsRemaining % 60;
        tvDay.setText(String.format("%02d", day));
        tvHour.setText(String.format("%02d", hour));
        tvMinute.setText(String.format("%02d", minute));
        tvSecond.setText(String.format("%02d", secondsRemaining));
    }


    public void setClickListener(ClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Receives the number of draws picked, either 5 or 10.
     */
    public interface ClickListener {
        void draw(int number);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_flash_sale;
    }
}
