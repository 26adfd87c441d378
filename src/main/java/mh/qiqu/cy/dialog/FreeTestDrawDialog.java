/*
 * Shows a free trial draw offer with a Lottie animation loaded from a URL, a close button and an
 * action button. The close button and a touch outside both dismiss it. The action button only
 * notifies the ClickListener and leaves the dialog open, so closing it after the action is up to
 * the listener.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

/**
 * 免费测试抽
 */
public class FreeTestDrawDialog extends BaseDialog {
    /**
     * Optional; while it is null, the action button does nothing.
     */
    private ClickListener myClickListener;

    public FreeTestDrawDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        super.initView();
        LottieAnimationView animationView = findViewById(R.id.animationView);
        animationView.setAnimationFromUrl("http://img.example/appJson/amianfeishichoul.json");
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.callBack();
                }
            }
        });
    }


    public void setClickListener(ClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public interface ClickListener {
        void callBack();
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_free_test_draw;
    }
}
