/*
 * Shows the dialog_checkin layout with outside taps disabled; the only listener wired here is on
 * ivClose, which dismisses the dialog without reporting anything back.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class CheckInDialog extends BaseDialog {

    public CheckInDialog(Context context) {
        super(context);

        setCanceledOnTouchOutside(false);

    }

    @Override
    public void initView() {
        super.initView();

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_checkin;
    }
}
