/*
 * Takes text typed into a field and passes it on through ClickCallBack.agree. A touch outside does
 * not close it; only the confirm and exit buttons do.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class InputNumberDialog extends BaseDialog {


    private ClickCallBack clickCallBack;

    public InputNumberDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        EditText etNumber = findViewById(R.id.etNumber);
        findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String numberText = etNumber.getText().toString();
                // Only the empty string is refused. Text made only of spaces passes, and nothing
                // checks that it is numeric. On refusal, a short toast is shown and the dialog
                // stays open.
                if (numberText.isEmpty()) {
                    ToastUtils.showShort("请输入您的快递单号");
                    return;
                }
                // The callback gets the raw text before the dialog is dismissed; with no callback
                // set, confirm just closes the dialog.
                if (clickCallBack != null) clickCallBack.agree(numberText);
                dismiss();
            }
        });
        findViewById(R.id.exit_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setClickListener(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    public interface ClickCallBack {
        void agree(String number);
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_input_number;
    }
}
