/*
 * Shows the order item chosen for an after-sale request and forwards it to AfterSaleActivity.
 * initView reads the OrderBoxesBean from the "bean" extra and wires the back and apply buttons,
 * then initData fills in the product fields. An order with source 1 shows transferIntegral and the
 * ll11 section, and any other source shows integral and ll22.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.databinding.ActivityAfterSaleTypeBinding;
import mh.qiqu.cy.util.GlideUtils;

/**
 * 售后页面
 */
public class AfterSaleTypeActivity extends BaseNoModelActivity<ActivityAfterSaleTypeBinding> implements View.OnClickListener {
    static String TYPE = "bean";

    public static void startActivity(Context context, OrderBoxesBean orderBoxesBean) {
        Intent intent = new Intent(context, AfterSaleTypeActivity.class);
        intent.putExtra(TYPE, orderBoxesBean);
        context.startActivity(intent);
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_after_sale_type;
    }

    private OrderBoxesBean orderBoxesBean;

    @Override
    protected void initView() {
        // setData reads this bean without a check, so callers must supply it through
        // startActivity.
        orderBoxesBean = (OrderBoxesBean) getIntent().getSerializableExtra(TYPE);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.afterSale.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setData();
    }

    private void setData() {
        GlideUtils.loadImage(orderBoxesBean.getImgUrl(), mDataBinding.ivProductDetails);
        mDataBinding.tvName.setText(orderBoxesBean.getTitle());
        mDataBinding.tvIntroduce.setText(orderBoxesBean.getAttributeList());
        mDataBinding.tvPrice11.setText("¥" + orderBoxesBean.getRetailPrice());
        // Both price fields show the same retail price.
        mDataBinding.tvPrice22.setText("¥" + orderBoxesBean.getRetailPrice());
        mDataBinding.tvPoint.setText(orderBoxesBean.getSource() == 1 ? String.valueOf(orderBoxesBean.getTransferIntegral()) : String.valueOf(orderBoxesBean.getIntegral()));

        if (orderBoxesBean.getSource() == 1) {
            mDataBinding.ll11.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ll22.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
            }
            break;

            case R.id.afterSale: {
                //申请售后
                AfterSaleActivity.startActivity(mContext, orderBoxesBean);
                // Finishing this page means that going back from the after-sale form skips the
                // type screen.
                finish();
            }
            break;
        }
    }

}
