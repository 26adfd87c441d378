/*
 * Base for dialogs that build themselves in the constructor: the layout id from initContentView
 * becomes the content, initView runs, then setWindow stretches the window to full width and
 * content height.
 */
package mh.qiqu.cy.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import mh.qiqu.cy.R;

/**
 * 所有 Dialog 的基类
 */

public abstract class BaseDialog extends Dialog {
    protected String TAG = "";
    public Context mContext;

    public BaseDialog(Context context) {
        this(context, R.style.custom_dialog);
    }

    /**
     * initContentView and initView run inside this constructor, before a subclass's own field
     * initializers, so they must not depend on subclass fields.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(initContentView());
        initView();
        setWindow();
        TAG = this.getClass().getSimpleName();
    }

    public void setWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    public abstract int initContentView();

    public void initView() {

    }
}
