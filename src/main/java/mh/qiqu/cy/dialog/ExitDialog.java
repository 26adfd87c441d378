/*
 * Shows a confirm-or-cancel dialog whose two buttons each close it and then report the choice
 * through agree or cancel on a registered callback. This initView does not call the base version;
 * it finds the title view and wires both buttons itself.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class ExitDialog extends BaseDialog {
    private ClickCallBack clickCallBack;

    private TextView tvTitle;

    public ExitDialog(@NonNull Context context, String title) {
        super(context);
        setCanceledOnTouchOutside(false);
        // This line needs tvTitle to be set already, and tvTitle is assigned only in initView.
        tvTitle.setText(title);
    }

    public ExitDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; without a callback both
                // buttons only close it.
                dismiss();
                if (clickCallBack != null) {
                    clickCallBack.agree();
                }
            }
        });
        findViewById(R.id.exit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickCallBack != null) {
                    clickCallBack.cancel();
                }
            }
        });
    }

    public interface ClickCallBack {
        void agree();

        void cancel();
    }

    public void setClickListener(ClickCallBack callBack) {
        clickCallBack = callBack;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_exit;
    }
}
