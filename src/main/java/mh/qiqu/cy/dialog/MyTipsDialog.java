/*
 * Shows the dialog_my_tips layout, with no buttons or listeners of its own; a touch outside closes
 * it.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class MyTipsDialog extends BaseDialog {
    public MyTipsDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_my_tips;
    }
}
