/*
 * Shows one mall item for exchange with points, lets the user pick a count from 1 to 10 and a
 * delivery address, and submits the order. initData starts three network chains that run side by
 * side: the address list; the freight fee followed by the freight coupon; and the points coupon
 * followed by the points discount coupon, which ends by calling setView to compute the total. The
 * count, freight and coupon values are fields shared by setView, payDialog and submitCommodity.
 * Orders of one or two items go through a pay dialog for the freight, while larger ones submit at
 * once. The server's reply then opens a stock error dialog, starts a payment, or shows the success
 * dialog, which a PaySuccessEvent can also raise.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.AddressCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.bean.OrderInfoBean;
import mh.qiqu.cy.bean.UserPrizeBean;
import mh.qiqu.cy.databinding.ActivityExchangeGoodsBinding;
import mh.qiqu.cy.dialog.AddressDialog;
import mh.qiqu.cy.dialog.ExchangeGoodsSuccessDialog;
import mh.qiqu.cy.dialog.PayDialog;
import mh.qiqu.cy.dialog.TakeErrorDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;
import mh.qiqu.cy.util.PayUtils;
import mh.qiqu.cy.util.SystemUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeGoodsActivity extends BaseNoModelActivity<ActivityExchangeGoodsBinding> implements View.OnClickListener {
    /**
     * Freight in yuan shown for one or two items; the 12 is replaced by getFreight's result.
     */
    private int freightValue = 12;
    /**
     * Value of the user's unused freight coupon; 0 means none, which leaves the coupon line hidden
     * and the coupon texts in payDialog null.
     */
    private int expressPrize = 0;
    /**
     * Points subtracted from the total by the points coupon, 0 when there is none.
     */
    private int integralPrize = 0;
    /**
     * Discount as a percentage applied to the points total; 100 leaves it unchanged until
     * getDiscountIntegralPrize replaces it with the coupon's value.
     */
    private int discountIntegralPrize = 100;
    private AddressDialog addressDialog;
    private final int noBean = 2;
    private MallBean mallBean;
    /**
     * Item count chosen by the user, kept between 1 and 10 by onClick.
     */
    private int nowCount = 1;
    /**
     * Intent extra key under which startActivity stores the MallBean and initData reads it back.
     */
    static String TYPE = "bean";
    private AddressCellAdapter addressCellAdapter;
    private PayUtils payUtils;

    /**
     * Opens the screen for one mall item, passing the bean as a Serializable extra.
     */
    public static void startActivity(Context context, MallBean mallBean) {
        Intent intent = new Intent(context, ExchangeGoodsActivity.class);
        intent.putExtra(TYPE, mallBean);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.reduce.setOnClickListener(this);
        mDataBinding.add.setOnClickListener(this);
        addressDialog = new AddressDialog(mContext);
        // Adding a new address opens the edit screen; picking one replaces the shown address.
        addressDialog.setClickListener(new AddressDialog.ClickListener() {
            @Override
            public void add() {
                goEdit();
            }

            @Override
            public void callBack(AddressBean addressBean) {
                setAddressView(addressBean);
            }
        });


        mDataBinding.ivTake.setOnClickListener(this);
        mDataBinding.tvSelectAddress.setOnClickListener(this);
        addressCellAdapter = new AddressCellAdapter(noBean);
        mDataBinding.rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAddress.setAdapter(addressCellAdapter);

        // Tapping the shown address reopens the chooser dialog, as the select prompt does.
        addressCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                addressDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        payUtils = new PayUtils(this);
        // Requires the extra set by startActivity.
        mallBean = (MallBean) getIntent().getSerializableExtra(TYPE);
        GlideUtils.loadImage(mallBean.getImgUrl(), mDataBinding.ivProductDetails);
        mDataBinding.tvName.setText(mallBean.getTitle());
        mDataBinding.tvIntroduce.setText(mallBean.getAttributeList());
        mDataBinding.tvPoint.setText(String.valueOf(mallBean.getIntegral()));
        // Until setView runs, the pay price shows the points for a single item with no coupons.
        mDataBinding.tvPayPrice.setText(String.valueOf(mallBean.getIntegral()));
        // The three loads run side by side, and each chain updates its own fields when its
        // response arrives.
        getAddressData();
        getFreight();
        getIntegralPrize();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.reduce:
                // The count never drops below 1.
                if (nowCount == 1) {
                    return;
                }
                nowCount--;
                setView();
                break;
            case R.id.add:
                // At 10 the count stops growing.
                if (nowCount > 9) {
                    ToastUtils.showShort("单次最多商品数量为10件");
                    return;
                }
                nowCount++;
                setView();
                break;
            case R.id.ivTake:
                // An order needs the address held by the list, which is empty until one is loaded
                // or picked.
                if (addressCellAdapter.getData().isEmpty()) {
                    ToastUtils.showShort("选择收货地址");
                    return;
                }
                String remark = mDataBinding.etNote.getText().toString();
                // more than two items need no freight payment, so skip the pay dialog
                if (nowCount > 2) {
                    // payType is always 2 here, and true selects the WeChat pay method for the
                    // order.
                    submitCommodity(addressCellAdapter.getData().get(0).getId(), nowCount, 2, remark, mallBean.getSkuSn(), true);
                } else {
                    payDialog(remark);
                }
                break;
            case R.id.tvSelectAddress:
                addressDialog.show();
                break;

        }
    }

    /**
     * Redraws freight and total from the shared fields. Example: 50 points per item, count 2, a
     * 10-point coupon and an 80 percent discount give (50*2-10)*80/100 = 72; integer division
     * drops any fraction.
     */
    private void setView() {
        if (nowCount > 2) {
            mDataBinding.tvFreight.setText("¥0");
            // Freight is free above two items, so its coupon line is hidden.
            mDataBinding.freightTicket.setVisibility(View.GONE);
        } else {
            mDataBinding.tvFreight.setText("¥" + freightValue);
            // The coupon line comes back only if a freight coupon was loaded.
            if (expressPrize != 0) {
                mDataBinding.freightTicket.setVisibility(View.VISIBLE);
            }
        }
        mDataBinding.tvPayPrice.setText(String.valueOf(((mallBean.getIntegral() * nowCount) - integralPrize) * discountIntegralPrize / 100));
        mDataBinding.tvCount.setText(String.valueOf(nowCount));
    }

    private void goEdit() {
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        // onActivityResult does not check request code 2; any OK result with data reloads the
        // addresses.
        startActivityForResult(intent, 2);
    }


    private void getAddressData() {
        // Only the first page of up to 20 addresses is fetched; the first one is marked selected
        // and shown.
        NoViewModelRequest.getInstance(getLoadingDialog()).getAddressListPage(1, 20, new RequestDataCallback<List<AddressBean>>() {
            @Override
            public void result(List<AddressBean> data) {
                if (!data.isEmpty()) {
                    AddressBean addressBean = data.get(0);
                    addressBean.setSelect(true);
                    setAddressView(addressBean);
                    addressDialog.upData(data);
                } else {
                    // With no saved addresses, the dialog gets the empty list through its
                    // default-data method instead.
                    addressDialog.upDefaultData(data);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Replaces the adapter contents with this one address, so getData().get(0) in the order code
     * is the chosen address.
     */
    private void setAddressView(AddressBean addressBean) {
        mDataBinding.tvSelectAddress.setVisibility(View.GONE);
        mDataBinding.rvAddress.setVisibility(View.VISIBLE);
        List<AddressBean> list = new ArrayList<>();
        list.add(addressBean);
        addressCellAdapter.setNewInstance(list);
    }

    private void getFreight() {
        // Freight is queried once, for the starting count of 1; later count changes reuse
        // freightValue.
        NoViewModelRequest.getInstance().getFreight(2, nowCount, new RequestDataCallback<Integer>() {
            @Override
            public void result(Integer data) {
                freightValue = data;
                mDataBinding.tvFreight.setText("¥" + data);
                // The freight coupon is looked up only after freight is known.
                getExpressPrize();
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getExpressPrize() {
        NoViewModelRequest.getInstance().getUserPrize("express", new RequestDataCallback<UserPrizeBean>() {

            @Override
            public void result(UserPrizeBean data) {
                Log.e(TAG, "getExpressPrize: --------" + data);
                if (data == null) {
                    return;
                }
                // Only a coupon with state 0 is applied; other states leave expressPrize at 0.
                if (data.getState() == 0) {
                    mDataBinding.freightTicket.setVisibility(View.VISIBLE);
                    expressPrize = data.getPrize();
                    mDataBinding.tvFreightTicket.setText("-" + "¥" + data.getPrize());
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getIntegralPrize() {
        NoViewModelRequest.getInstance().getUserPrize("integral", new RequestDataCallback<UserPrizeBean>() {

            @Override
            public void result(UserPrizeBean data) {
                Log.e(TAG, "getIntegralPrize: --------" + data);
                // The points coupon applies only at state 0, but the discount lookup runs either
                // way.
                if (data != null && data.getState() == 0) {
                    mDataBinding.pointTicket.setVisibility(View.VISIBLE);
                    integralPrize = data.getPrize();
                    mDataBinding.tvPointTicket.setText("-" + data.getPrize() + "积分");
                }
                getDiscountIntegralPrize();
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getDiscountIntegralPrize() {
        NoViewModelRequest.getInstance().getUserPrize("discountIntegral", new RequestDataCallback<UserPrizeBean>() {

            @Override
            public void result(UserPrizeBean data) {
                Log.e(TAG, "discountIntegral: --------" + data);
                if (data != null && data.getState() == 0) {
                    mDataBinding.pointsDiscountCoupon.setVisibility(View.VISIBLE);
                    discountIntegralPrize = data.getPrize();
                    mDataBinding.tvPointsDiscountCoupon.setText(data.getPrize()+"折");
                }
                // Ends the chain by recomputing the total with whatever coupon values are set; if
                // the freight chain finishes later, it updates only the coupon line.
                setView();
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * The amount due is freight minus the freight coupon, e.g. freight 12 with a 5 coupon shows 7;
     * the full price and coupon texts stay null when there is no coupon.
     */
    private void payDialog(String remark) {
        String payValue = null;
        String ticketValue = null;

        if (expressPrize != 0) {
            payValue = "¥" + freightValue;
            ticketValue = "已使用运费券¥" + expressPrize;
        }
        PayDialog payDialog = new PayDialog(mContext, String.valueOf(freightValue - expressPrize), payValue, ticketValue);
        payDialog.setClickListener(new PayDialog.ClickListener() {
            @Override
            public void callBack(boolean isWX) {
                // The pay method picked in the dialog chooses WeChat or Alipay for the order.
                submitCommodity(addressCellAdapter.getData().get(0).getId(), nowCount, 2, remark, mallBean.getSkuSn(), isWX);
            }
        });
        payDialog.show();
    }

    private void submitCommodity(int addressId, int count, int payType, String remark, String skuSn, Boolean isWX) {
        // Skips the submission whenever SystemUtils.isFastClick(3000) returns true.
        if (SystemUtils.isFastClick(3000)) {
            return;
        }
        NoViewModelRequest.getInstance(getLoadingDialog()).submitCommodity(addressId, count, payType, remark, skuSn, isWX ? "wxPay" : "alipay", new RequestDataCallback<OrderInfoBean>() {
            @Override
            public void result(OrderInfoBean data) {
                // Reply type 0 opens the stock error dialog, 1 starts a payment and 2 means the
                // order is complete; other values do nothing.
                switch (data.getType()) {
                    case 0:
                        TakeErrorDialog dialog = new TakeErrorDialog(mContext, data.getStockVOList());
                        dialog.setCallBack(false, new TakeErrorDialog.CallBack() {
                            @Override
                            public void onFinish() {
                                // Finishing the stock error dialog opens a customer service chat
                                // in WeChat when its app is installed.
                                if (isWeixinAvilible(mContext)) {
                                    goWX();
                                } else {
                                    ToastUtils.showShort("当前手机未安装微信");
                                }
                            }

                            @Override
                            public void exchange(String code) {

                            }
                        });
                        dialog.show();
                        break;
                    case 1:
                        if (isWX) {
                            // Payment success is not handled here; it comes back as a
                            // PaySuccessEvent.
                            payUtils.weChatPay(data.getOrderPayVO());
                        } else {
                            payUtils.aliPay(data.getAlipayOrderVO().getAlipay());
                        }
                        break;
                    case 2:
                        successDialog();
                        break;
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showLong(error);
            }
        });
    }

    private void goWX() {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        // The chat request is sent only if the installed app supports the customer service chat
        // API.
        if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req ticket = new WXOpenCustomerServiceChat.Req();
            ticket.corpId = "YOUR_CORP_ID"; // 企业ID
            ticket.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
            api.sendReq(ticket);
        } else {
            ToastUtils.showShort("当前系统版本不支持拉起客服会话");
        }
    }

    /**
     * Scans every installed package for the WeChat package name; returns false when the list is
     * null or nothing matches.
     */
    private boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packageManager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives PaySuccessEvent on the main thread and shows the same success dialog as a type 2
     * reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        successDialog();
    }

    /**
     * Closing the success dialog also closes this screen.
     */
    private void successDialog() {
        ExchangeGoodsSuccessDialog dialog = new ExchangeGoodsSuccessDialog(mContext);
        dialog.setMyCallBack(new ExchangeGoodsSuccessDialog.CallBack() {
            @Override
            public void onFinish() {
                finish();
            }
        });
        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, even when it is OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            getAddressData();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_exchange_goods;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

}
