/*
 * Shows a dialog anchored to the bottom of the screen with a product image loaded from a URL.
 * Tapping the confirm image dismisses the dialog and then calls the listener's receive method.
 * Tapping the cancel image only dismisses it. Taps outside do not close the dialog, so one of the
 * two images has to be tapped.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.util.GlideUtils;

public class ReceiveOrderDialog extends BaseDialog {
    private ClickListener myClickListener;

    public ReceiveOrderDialog(Context context, String imgUrl) {
        super(context);
        setCanceledOnTouchOutside(false);
        // The image view is looked up right after super(context), so the layout must already be
        // inflated at this point. Loading the URL into it is left to GlideUtils.
        ImageView imageView = findViewById(R.id.ivProduct);
        GlideUtils.loadImage(imgUrl, imageView);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_receive_order;
    }

    @Override
    public void setWindow() {
        super.setWindow();
        // Calls super first so the base window setup is kept, then pins the dialog to the bottom
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so the listener runs while the dialog is
                // already closing. If no listener is set, the tap only closes the dialog.
                dismiss();
                if (myClickListener != null) {
                    myClickListener.receive();
                }
            }
        });
        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.myClickListener = clickListener;
    }

    public interface ClickListener {
        void receive();
    }
}
