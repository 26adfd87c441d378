/*
 * Bottom sheet for paying a price, with wx and zhifubao options, a pay button and a link to the
 * payment agreement. The constructor fills the price labels from its arguments. onClick handles
 * all four buttons, moving the check mark between the two option icons and keeping the choice in
 * isWxPay. Pay reports that choice through ClickListener and dismisses; the agreement link opens
 * WebActivity and leaves the dialog open.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.util.App;

/**
 * 支付
 */
public class PayDialog extends BaseDialog implements View.OnClickListener {
    private ClickListener myClickListener;
    private ImageView ivWx, ivZhiFuBao;
    /**
     * True means the wx option. It starts true, so paying without touching either option reports
     * wx.
     */
    private boolean isWxPay = true;

    public PayDialog(Context context, String payPrice11, String payPrice12, String payPrice13) {
        super(context);
        // Needs the labels already bound by initView. payPrice11 appears once as given and once
        // after a ¥ sign. When payPrice12 is null, the second and third labels keep their layout
        // visibility and payPrice13 is ignored.
        tvPayPrice11.setText(payPrice11);
        tvPayPrice22.setText("¥" + payPrice11);
        if (payPrice12 != null) {
            tvPayPrice12.setVisibility(View.VISIBLE);
            tvPayPrice12.setText(payPrice12);
            tvPayPrice13.setVisibility(View.VISIBLE);
            tvPayPrice13.setText(payPrice13);
        }
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.wx).setOnClickListener(this);
        findViewById(R.id.zhifubao).setOnClickListener(this);
        findViewById(R.id.tvPay).setOnClickListener(this);
        findViewById(R.id.pay).setOnClickListener(this);
        ivWx = findViewById(R.id.ivWx);
        ivZhiFuBao = findViewById(R.id.ivZhiFuBao);
        tvPayPrice11 = findViewById(R.id.tvPayPrice11);
        tvPayPrice22 = findViewById(R.id.tvPayPrice22);
        tvPayPrice12 = findViewById(R.id.tvPayPrice12);
        // Sets strike-through as the only paint flag, replacing the label's other flags rather
        // than adding to them.
        tvPayPrice12.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPayPrice13 = findViewById(R.id.tvPayPrice13);
    }

    private TextView tvPayPrice11, tvPayPrice22, tvPayPrice12, tvPayPrice13;


    public void setClickListener(ClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx:
                ivWx.setImageResource(R.mipmap.axuanze);
                // Resource id 0 clears the image, so only one option shows the check mark at a
                // time.
                ivZhiFuBao.setImageResource(0);
                isWxPay = true;
                break;
            case R.id.zhifubao:
                ivWx.setImageResource(0);
                ivZhiFuBao.setImageResource(R.mipmap.axuanze);
                isWxPay = false;
                break;
            case R.id.pay:
                if (myClickListener != null) {
                    myClickListener.callBack(isWxPay);
                }
                dismiss();
                break;
            case R.id.tvPay:
                WebActivity.starWebActivity(mContext, "支付协议", App.getApplication().RECHARGE_PROTOCOL);
                break;
        }
    }


    public interface ClickListener {
        void callBack(boolean isWxPay);
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_pay;
    }
}
