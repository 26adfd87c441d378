/*
 * Displays a blind-box purchase built from Intent extras, works out the price to show, and starts
 * a WeChat or Alipay payment for it. initView reads the product, quantity and mode from the
 * Intent, and initData then derives the price and asks the server for at most one coupon: a
 * discount first, otherwise a fixed reduction. Tapping pay asks the server for an order through
 * the chosen channel, keeps its orderNo and hands the payment payload to PayUtils. When a
 * PaySuccessEvent arrives over EventBus, the activity returns that orderNo with RESULT_OK and
 * closes.
 */
package mh.qiqu.cy.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AliPayResultBean;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.UserPrizeBean;
import mh.qiqu.cy.bean.WeChatPayResultBean;
import mh.qiqu.cy.databinding.ActivityPaymentBinding;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.util.GlideUtils;
import mh.qiqu.cy.util.PayUtils;
import mh.qiqu.cy.util.SystemUtils;

import org.greenrobot.eventbus.Subscribe;

public class PaymentActivity extends BaseNoModelActivity<ActivityPaymentBinding> implements View.OnClickListener {
    private BlindBoxBean blindBoxBean;
    /**
     * Quantity bought; defaults to 1 when the Intent has no amount extra.
     */
    private int amount;
    /**
     * When true, tvTips is hidden and both pay requests send mode 2 instead of 1.
     */
    private Boolean isShaking;
    /**
     * Displayed total in whole currency units; it only feeds the labels, since the pay requests
     * send the unit price and amount instead.
     */
    private int price;

    /**
     * Selected channel, changed only by the wx and zhifubao rows in onClick.
     */
    private Boolean isWxPay = true;
    /**
     * Null until a pay request succeeds, and each later successful request overwrites it.
     */
    private String orderNo;

    private PayUtils payUtils;

    @Override
    public boolean isRegisterEventBus() {
        // Returning true opts this activity into EventBus delivery, which paySuccessEvent depends
        // on.
        return true;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        // Callers must pass a BlindBoxBean under "bean", because the lines below and initData
        // dereference it without a null check.
        blindBoxBean = (BlindBoxBean) getIntent().getSerializableExtra("bean");
        amount = getIntent().getIntExtra("amount", 1);
        isShaking = getIntent().getBooleanExtra("isShaking", false);
        if (isShaking) mDataBinding.tvTips.setVisibility(View.GONE);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.pay.setOnClickListener(this);
        mDataBinding.payTv.setOnClickListener(this);
        mDataBinding.wx.setOnClickListener(this);
        mDataBinding.zhifubao.setOnClickListener(this);

        // Prefers the detail image and falls back to the list image when the detail URL is null or
        // empty.
        if (blindBoxBean.getImgDetailUrl() == null || blindBoxBean.getImgDetailUrl().isEmpty()) {
            GlideUtils.loadImage(blindBoxBean.getImgUrl(), mDataBinding.ivProductDetails);
        } else {
            GlideUtils.loadImage(blindBoxBean.getImgDetailUrl(), mDataBinding.ivProductDetails);
        }
        mDataBinding.tvNumber.setText(blindBoxBean.getSaleCount() + "+购买");
        mDataBinding.tvPrice.setText("¥" + blindBoxBean.getPrice());
        mDataBinding.tvAmount.setText("x" + amount);
        mDataBinding.tvName.setText(blindBoxBean.getName());
        mDataBinding.tvSection.setText("¥" + blindBoxBean.getMinPrice() + "-" + blindBoxBean.getMaxPrice());
        // The probabilityDescription extra from the Intent is inserted as item 6 of the agreement
        // text.
        String tip = "若完成交易代表您同意以下约定：\n" +
                "1.由于部分商品性质特殊,偏远地区(新疆、西藏、青海、甘肃、宁夏、内蒙古)无法配送,有疑问可以随时联系在线客服咨询。\n" +
                "2.商品由奇趣盲盒购买发货,不支持7天无理由退款。\n" +
                "3.商品3件包邮,不满足包邮规则将支付12元邮费。\n" +
                "4.不支持充值余额退款。\n" +
                "5.支付即同意《支付服务协议》\n" +
                "6." + getIntent().getStringExtra("probabilityDescription") + "\n" +
                "7.每个等级的商品回收比例为1:100\n" +
                "提示:商品抽奖存在概率性,付费请谨慎。";
        mDataBinding.tvTip.setText(tip);
    }

    @Override
    protected void initData() {
        payUtils = new PayUtils(this);
        int intentPrice = getIntent().getIntExtra("price", 0);
        // A price extra of 0, or none at all, means unit price × amount (for example 39 × 3 = 117)
        // and a discount coupon is tried first; a nonzero extra is used as is, and only a fixed
        // coupon is tried.
        if (intentPrice == 0) {
            price = blindBoxBean.getPrice() * amount;
            getDiscountAmountPrize();
        } else {
            price = intentPrice;
            getAmountPrize();
        }

        // Shows the price without any coupon at once; a coupon callback overwrites both labels
        // later if a coupon applies.
        mDataBinding.tvPayPrice11.setText("¥" + price);
        mDataBinding.tvPayPrice22.setText("¥" + price);

    }


    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        // orderNo holds the value saved by whichever pay callback ran last.
        Intent data = new Intent();
        data.putExtra("orderNo", orderNo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.zhifubao:
                // Resource 0 clears the check mark, so only the chosen channel shows
                // R.mipmap.axuanze.
                mDataBinding.ivWx.setImageResource(0);
                mDataBinding.ivZhiFuBao.setImageResource(R.mipmap.axuanze);
                isWxPay = false;
                break;
            case R.id.wx:
                mDataBinding.ivWx.setImageResource(R.mipmap.axuanze);
                mDataBinding.ivZhiFuBao.setImageResource(0);
                isWxPay = true;
                break;
            case R.id.pay_tv:
                WebActivity.starWebActivity(mContext, "支付协议", App.getApplication().RECHARGE_PROTOCOL);
                break;
            case R.id.pay:
                if (mDataBinding.agreementCb.isChecked()) {

                    // Returns without paying when SystemUtils.isFastClick(5000) reports true, so
                    // repeated taps do not start several orders.
                    if (SystemUtils.isFastClick(5000)) {
                        return;
                    }

                    if (isWxPay)
                        wxPay();
                    else
                        alipay();
                } else {
                    ToastUtils.showShort("请阅读并同意支付协议");
                }
                break;
        }
    }

    private void wxPay() {
        // The server receives the product id, unit price, quantity and mode (2 when isShaking,
        // otherwise 1), and its reply carries the order number and the data that PayUtils needs.
        NoViewModelRequest.getInstance(getLoadingDialog()).wxPay(blindBoxBean.getId(), blindBoxBean.getPrice(), amount, isShaking ? 2 : 1, new RequestDataCallback<WeChatPayResultBean>() {
            @Override
            public void result(WeChatPayResultBean weChatPayResultBean) {
                // Saved before the payment SDK starts, so paySuccessEvent can hand it back.
                orderNo = weChatPayResultBean.getOrderNo();
                payUtils.weChatPay(weChatPayResultBean);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void alipay() {
        NoViewModelRequest.getInstance(getLoadingDialog()).alipay(blindBoxBean.getId(), blindBoxBean.getPrice(), amount, isShaking ? 2 : 1, new RequestDataCallback<AliPayResultBean>() {
            @Override
            public void result(AliPayResultBean aliPayResultBean) {
                orderNo = aliPayResultBean.getOrderNo();
                // Only the alipay string from the reply is passed on to PayUtils.
                payUtils.aliPay(aliPayResultBean.getAlipay());
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void getDiscountAmountPrize() {
        NoViewModelRequest.getInstance().getUserPrize("discountAmount", new RequestDataCallback<UserPrizeBean>() {
            @Override
            public void result(UserPrizeBean data) {
                Log.e(TAG, "getDiscountAmountPrize: --------" + data);
                // State 0 marks a usable coupon. Otherwise the fixed-amount coupon is tried
                // instead, so at most one coupon is ever applied.
                if (data != null && data.getState() == 0) {
                    mDataBinding.voucher.setVisibility(View.VISIBLE);
                    mDataBinding.tvVoucher.setText(data.getPrize() + "折");
                    // The prize is a percentage and integer math truncates: 117 × 80 / 100 = 9360
                    // / 100 = 93.
                    price = price * data.getPrize() / 100;
                    mDataBinding.tvPayPrice11.setText("¥" + price);
                    mDataBinding.tvPayPrice22.setText("¥" + price);
                } else {
                    getAmountPrize();
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getAmountPrize() {
        NoViewModelRequest.getInstance().getUserPrize("amount", new RequestDataCallback<UserPrizeBean>() {
            @Override
            public void result(UserPrizeBean data) {
                Log.e(TAG, "getDiscountAmountPrize: --------" + data);
                // With no usable coupon, the price shown stays as initData set it.
                if (data != null && data.getState() == 0) {
                    mDataBinding.voucher.setVisibility(View.VISIBLE);
                    mDataBinding.tvVoucher.setText("-¥" + data.getPrize());
                    // A fixed reduction, for example 117 − 10 = 107.
                    price = price - data.getPrize();
                    mDataBinding.tvPayPrice11.setText("¥" + price);
                    mDataBinding.tvPayPrice22.setText("¥" + price);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
