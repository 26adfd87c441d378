/*
 * Offers two choices, tihuo and kaihe, plus a close button. Each choice notifies the listener if
 * one is set and then cancels; close only cancels. Outside taps do not close the dialog.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class TriplexDialog extends BaseDialog {
    private ClickListener myClickListener;

    public TriplexDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_triplex;
    }

    @Override
    public void initView() {
        super.initView();
        // The listener is called before cancel, so it runs while the dialog is still showing. If
        // no listener is set, the tap only cancels.
        findViewById(R.id.ivTiho).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.tihuo();
                }
                cancel();
            }
        });
        findViewById(R.id.ivKaihe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.kaihe();
                }
                cancel();
            }
        });
        // Close reports nothing to the listener, so the listener only ever hears about the two
        // choices.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Can be set any time before a tap, because each click handler reads the field at the moment
     * it is clicked.
     */
    public void setClickListener(ClickListener clickListener) {
        this.myClickListener = clickListener;
    }

    public interface ClickListener {
        void tihuo();

        void kaihe();
    }
}
