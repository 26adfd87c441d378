/*
 * Shows a notice that points were credited, with the amount in orange followed by a fixed
 * sentence. setClickListener keeps both buttons: agree only closes the dialog, and exit closes it
 * and calls look. setNewClickListener hides exit and makes agree close the dialog and call look.
 * Both methods use views found in initView, so it must have run first.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class ExchangeSuccessDialog extends BaseDialog {
    private ClickCallBack clickCallBack;
    private TextView tvAgree;
    private TextView tvExit;

    public ExchangeSuccessDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        super.initView();
        tvExit = findViewById(R.id.exit_tv);
        tvAgree = findViewById(R.id.agree_tv);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel also fires any cancel listener set on the dialog before dismissing it.
                cancel();
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (clickCallBack != null) {
                    clickCallBack.look();
                }
            }
        });
    }

    public void setClickListener(ClickCallBack callBack, String text) {
        clickCallBack = callBack;
        SpannableString spannableString = new SpannableString(text);
        // The span covers the amount text from 0 to its length, so only the amount is colored; the
        // sentence appended after it has no span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B1C")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvTips = findViewById(R.id.tvTips);

        // append adds to what the tips view already holds, so each call of either setup method
        // adds the amount and the sentence again.
        tvTips.append(spannableString);
        tvTips.append("积分已存入你的积分余额中，请注意查收");
    }

    public void setNewClickListener(ClickCallBack callBack, String text) {
        clickCallBack = callBack;
        tvExit.setVisibility(View.GONE);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B1C")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvTips = findViewById(R.id.tvTips);

        tvTips.append(spannableString);
        tvTips.append("积分已存入你的积分余额中，请注意查收");

        // Replaces the handler set in initView, so agree now does what exit did.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (clickCallBack != null) {
                    clickCallBack.look();
                }
            }
        });
    }

    public interface ClickCallBack {
        void look();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_exchange_success;
    }
}
