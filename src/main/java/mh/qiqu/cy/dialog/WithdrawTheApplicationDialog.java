/*
 * Presents a two-button confirmation that taps outside cannot close. Each button first dismisses
 * the dialog, then reports agree or cancel if a callback was registered through setClickListener.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class WithdrawTheApplicationDialog extends BaseDialog {


    public WithdrawTheApplicationDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_withdraw_the_application;
    }

    @Override
    public void initView() {
        findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickCallBack != null)
                    clickCallBack.agree();
            }
        });
        findViewById(R.id.exit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickCallBack != null)
                    clickCallBack.cancel();

            }
        });
    }


    /**
     * May stay null; both handlers check it, so the dialog still closes when no listener is set.
     */
    private ClickCallBack clickCallBack;

    public void setClickListener(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * agree is reported by the agree_tv button and cancel by exit_tv.
     */
    public interface ClickCallBack {
        void agree();

        void cancel();
    }
}
