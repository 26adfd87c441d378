/*
 * Bottom-anchored dialog offering two radio choices. When Sure is pressed it reports the chosen
 * type, 1 or 2, through ClickListener.callBack, while Cancel only dismisses. The radio group's
 * change listener keeps selectType in step, and Sure reads it after dismissing.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;

public class AfterSaleDialog extends BaseDialog {

    /**
     * Starts at 1 whatever the layout checks at first, so pressing Sure with no change reports 1;
     * only rbType1 and rbType2 change it.
     */
    private int selectType = 1;

    public AfterSaleDialog(Context context) {
        super(context);

        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM); // 底部
    }

    @Override
    public void initView() {
        super.initView();

        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (myClickListener != null) {
                    myClickListener.callBack(selectType);
                }
            }
        });

        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RadioGroup rgType = findViewById(R.id.rgType);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, leaves the
                // previous type in place.
                if (checkedId == R.id.rbType1) {
                    selectType = 1;
                } else if (checkedId == R.id.rbType2) {
                    selectType = 2;
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_after_sale;
    }

    private ClickListener myClickListener;

    public void setClickListener(ClickListener listener) {
        myClickListener = listener;
    }

    public interface ClickListener {
        void callBack(int type);
    }
}
