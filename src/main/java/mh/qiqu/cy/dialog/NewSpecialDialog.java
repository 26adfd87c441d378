/*
 * Shows a new-user offer with a Lottie animation loaded from a URL and two buttons. Confirm calls
 * ClickListener.sure and then cancels; close only cancels. A touch outside does not close it, so
 * the two buttons are the on-screen way out.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

/**
 * 新人特惠
 */
public class NewSpecialDialog extends BaseDialog {
    private ClickListener myClickListener;

    public NewSpecialDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        super.initView();
        LottieAnimationView animationView = findViewById(R.id.animationView);
        animationView.setAnimationFromUrl("http://img.example/appJson/xinrentehui.json");
        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm just closes the dialog.
                if (myClickListener != null) {
                    myClickListener.sure();
                }
                cancel();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }


    public void setClickListener(ClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface ClickListener {
        void sure();
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_new_special;
    }
}
