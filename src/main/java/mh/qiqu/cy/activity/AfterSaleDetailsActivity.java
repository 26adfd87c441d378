/*
 * Shows the after-sale progress of one order item, which arrives as an OrderBoxesBean extra, by
 * fetching its detail record from the server and drawing a step tracker from it. initView reads
 * the extra and wires the buttons, then initData requests the detail. The success callback stores
 * afterDetailBean and calls setView, which picks titles, step highlights and visible buttons from
 * applyState, the buyer logistics code, the receive time and finishState. setView may call
 * getTrackList, and a non-empty result creates the logistics dialog that the tvLook button opens.
 * The buttons withdraw the request or submit a tracking number on the server, reopen the type
 * selection screen, or start a customer-service chat in the messaging client.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AfterDetailBean;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.TrackBean;
import mh.qiqu.cy.databinding.ActivityAfterSaleDetailsBinding;
import mh.qiqu.cy.dialog.InputNumberDialog;
import mh.qiqu.cy.dialog.PhysicalDistributionDialog;
import mh.qiqu.cy.dialog.WithdrawTheApplicationDialog;
import mh.qiqu.cy.event.AfterSaleEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后详情页面
 */
public class AfterSaleDetailsActivity extends BaseNoModelActivity<ActivityAfterSaleDetailsBinding> implements View.OnClickListener {
    /**
     * Extra key written by startActivity and read back in initView; AfterSaleTypeActivity uses the
     * same "bean" key for the same bean type.
     */
    static String TYPE = "bean";

    /**
     * Launch helper that stores the bean under TYPE, so initView can read it from the intent.
     */
    public static void startActivity(Context context, OrderBoxesBean orderBoxesBean) {
        Intent intent = new Intent(context, AfterSaleDetailsActivity.class);
        intent.putExtra(TYPE, orderBoxesBean);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_after_sale_details;
    }

    private OrderBoxesBean orderBoxesBean;

    @Override
    protected void initView() {
        // If the extra is missing there is no id to query, so the screen closes, and the return
        // skips wiring the listeners.
        orderBoxesBean = (OrderBoxesBean) getIntent().getSerializableExtra(TYPE);
        if (orderBoxesBean == null) {
            finish();
            return;
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTrackingNumber.setOnClickListener(this);
        mDataBinding.tvLook.setOnClickListener(this);
        mDataBinding.tvCopy2.setOnClickListener(this);
        mDataBinding.tvCopy3.setOnClickListener(this);
        mDataBinding.tvWithdrawTheApplication.setOnClickListener(this);
        mDataBinding.tvAgainWithdraw.setOnClickListener(this);
        mDataBinding.tvKefu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The order item's id is sent as a string. Nothing order-specific is drawn until this
        // response arrives.
        getAfterDetail(String.valueOf(orderBoxesBean.getId()));

    }

    /**
     * Set only after saveOrder succeeds. From then on, a tap on tvTrackingNumber shows a toast
     * instead of reopening the input dialog. The flag lives only in this instance.
     */
    private boolean isTrackingNumber = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
            }
            break;

            case R.id.tvAgainWithdraw: {
                //重新申请售后
                AfterSaleTypeActivity.startActivity(mContext, orderBoxesBean);
                // Finishing removes this detail page, so going back from the type screen does not
                // return to the old state.
                finish();
            }
            break;

            case R.id.tvCopy2: {
                //复制商家收货地址
                ClipboardUtils.copyText(afterDetailBean.getReceiver() + " " + afterDetailBean.getMobile() + " " + afterDetailBean.getAddress());
                ToastUtils.showShort("商家收货地址已复制");
            }
            break;

            case R.id.tvCopy3: {
                //复制物流信息单号
                ClipboardUtils.copyText(mDataBinding.tvTracking.getText().toString());
                ToastUtils.showShort("物流信息单号已复制");
            }
            break;

            case R.id.tvKefu: {
                //联系客服
                if (isWeixinAvilible(mContext)) {
                    goWX();
                } else {
                    ToastUtils.showShort("当前手机未安装微信");
                }
            }
            break;

            case R.id.tvLook: {
                //查看物流
                if (physicalDistributionDialog == null) {
                    ToastUtils.showShort("获取物流信息失败");
                    getTrackList(orderBoxesBean.getLogisticsCode());
                } else {
                    physicalDistributionDialog.show();
                }
            }
            break;

            case R.id.tvTrackingNumber: {
                //提交快递单号
                if (isTrackingNumber) {
                    ToastUtils.showShort("快递单号已成功提交");
                } else {
                    InputNumberDialog inputNumberDialog = new InputNumberDialog(mContext);
                    inputNumberDialog.setClickListener(new InputNumberDialog.ClickCallBack() {
                        @Override
                        public void agree(String num) {
                            //保存快递单号
                            saveOrder(afterDetailBean.getAfterOrderNo(), num);
                        }
                    });
                    inputNumberDialog.show();
                }
            }
            break;

            case R.id.tvWithdrawTheApplication: {
                WithdrawTheApplicationDialog withdrawTheApplicationDialog = new WithdrawTheApplicationDialog(mContext);
                withdrawTheApplicationDialog.setClickListener(new WithdrawTheApplicationDialog.ClickCallBack() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void agree() {
                        // Withdrawal uses the same order item id that loaded the detail.
                        cancelApply(orderBoxesBean.getId());
                    }
                });
                withdrawTheApplicationDialog.show();
            }
            break;
        }
    }

    private void goWX() {
        // A new API object is created on each tap. The installed client's reported API level must
        // reach the SDK's minimum for customer-service chat, or only a toast is shown.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        if (wxApi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 填入企业ID
            req.corpId = "YOUR_CORP_ID";
            // 填入客服链接
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            wxApi.sendReq(req);
        } else {
            ToastUtils.showShort("当前系统版本不支持拉起客服会话");
        }

    }

    /**
     * Compares every installed package name with the messaging client's package name. Returns
     * false when the list is null or nothing matches.
     */
    private boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                final String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Runs only from the getAfterDetail success callback, so afterDetailBean is set. The price
     * comes from the order bean, while the other product fields come from the detail.
     */
    private void setView() {
        GlideUtils.loadImage(afterDetailBean.getImgUrl(), mDataBinding.ivProductDetails);
        mDataBinding.tvName.setText(afterDetailBean.getTitle());
        mDataBinding.tvIntroduce.setText(afterDetailBean.getAttributeList());
        mDataBinding.tvPrice11.setText("¥" + orderBoxesBean.getRetailPrice());
        mDataBinding.tvPoint.setText(afterDetailBean.getTransferIntegral() + "积分");

        // afterType 2 selects the return-and-refund section, and any other value is treated as an
        // exchange. Neither section is ever hidden here, so the layout's defaults govern the one
        // not chosen.
        if (afterDetailBean.getAfterType() == 2) {
            mDataBinding.ll22.setVisibility(View.VISIBLE);//退货退款
        } else {
            mDataBinding.ll11.setVisibility(View.VISIBLE);//换货
        }

        mDataBinding.tvType.setText(afterDetailBean.getAfterType() == 2 ? "退货退款信息" : "换货信息");
        mDataBinding.tvTime.setText(afterDetailBean.getCreateTime());


        // Judged by the texts set below, 0 means under review, 1 approved and 2 rejected. Any
        // other value leaves the header and buttons as the layout defines them.
        switch (afterDetailBean.getApplyState()) {
            case 0: {
                mDataBinding.tvFirstTitle.setText("申请审核中");//待平台审核
                mDataBinding.tvFirstContent.setText("申请正在审核中请耐心等待");//待平台审核
                mDataBinding.tvWithdrawTheApplication.setVisibility(View.VISIBLE);
            }
            break;

            case 1: {
                // Approval marks the second step as reached through the row1 colour, the iv2 icon
                // and the tv2 text colour.
                mDataBinding.row1.setBackgroundColor(0xff2a54fc);
                mDataBinding.iv2.setImageResource(R.mipmap.achenggg);
                mDataBinding.tv2.setTextColor(0xff2a54fc);
                // A null or empty buyer code means the user still has to ship the item. The
                // merchant's address step and the withdraw button are shown so the number can be
                // entered.
                if (afterDetailBean.getBuyerLogisticsCode() == null || afterDetailBean.getBuyerLogisticsCode().isEmpty()) {//通过没有填写快递单号
                    mDataBinding.tvFirstTitle.setText("申请已通过");
                    mDataBinding.tvFirstContent.setText("自己联系快递寄出，需填写快递单号");
                    mDataBinding.iv3.setImageResource(R.mipmap.ajinxz);
                    mDataBinding.secondStep.setVisibility(View.VISIBLE);
                    mDataBinding.tvNumber2.setText(afterDetailBean.getReceiver() + "  " + afterDetailBean.getMobile());
                    mDataBinding.tvAddress2.setText(afterDetailBean.getAddress());
                    mDataBinding.tvWithdrawTheApplication.setVisibility(View.VISIBLE);//撤销申请

                } else {//已填写快递单号
                    // The buyer has shipped but no receive time is recorded, so the goods are in
                    // transit and tracking is fetched with the buyer's code.
                    if (afterDetailBean.getReceiveProductTime() == null || afterDetailBean.getReceiveProductTime().isEmpty()) {
                        getTrackList(afterDetailBean.getBuyerLogisticsCode());//获取物流信息
                        mDataBinding.iv3.setImageResource(R.mipmap.ajinxz);
                        mDataBinding.tvFirstTitle.setText("待平台收货");
                        mDataBinding.tvFirstContent.setText("商品已寄出，请关注物流信息");//待平台收货
                        mDataBinding.tvNumber3.setText(afterDetailBean.getReceiver() + "  " + afterDetailBean.getMobile());//寄给谁
                        mDataBinding.tvAddress3.setText("送至:" + afterDetailBean.getAddress());
                    } else {
                        mDataBinding.row2.setBackgroundColor(0xff2a54fc);
                        mDataBinding.iv3.setImageResource(R.mipmap.achenggg);
                        mDataBinding.tv3.setTextColor(0xff2a54fc);
                        //平台已收货
                        switch (afterDetailBean.getFinishState()) {
                            case 0: {
                                mDataBinding.iv4.setImageResource(R.mipmap.ajinxz);
                                mDataBinding.tvFirstTitle.setText("商品查验中");
                                mDataBinding.tvFirstContent.setText(afterDetailBean.getAfterType() == 2 ? "平台已收货，正在查看商品是否符合退货标准，预计5个工作内完成" : "平台已收货，正在查看商品是否符合换货标准，预计5个工作内完成");
                            }
                            break;

                            case 1: {//处理完成
                                mDataBinding.row3.setBackgroundColor(0xff2a54fc);
                                mDataBinding.iv4.setImageResource(R.mipmap.achenggg);
                                mDataBinding.tv4.setTextColor(0xff2a54fc);
                                mDataBinding.tvFirstTitle.setText("查验通过");
                                // A passed return-and-refund shows one of two refund messages
                                // chosen by the order's source being 1. A passed exchange reports
                                // that the replacement was shipped.
                                mDataBinding.tvFirstContent.setText(afterDetailBean.getAfterType() == 2 ? (orderBoxesBean.getSource() == 1 ? "以积分形式退回" : "积分已原路退回") : "换货商品已寄出，请注意查收");
                                // Only a non-empty seller code triggers a fetch. The tracking area
                                // then shows the platform's outgoing shipment instead of the
                                // buyer's.
                                if (afterDetailBean.getSellerLogisticsCode() == null || afterDetailBean.getSellerLogisticsCode().isEmpty()) {
                                } else {
                                    getTrackList(afterDetailBean.getSellerLogisticsCode());
                                }
                            }
                            break;

                            case 2: {//查验不通过
                                mDataBinding.row3.setBackgroundColor(0xff2a54fc);
                                mDataBinding.tvFirstTitle.setText("查验不通过");
                                mDataBinding.tvFirstContent.setText("经过专业鉴别师的鉴定该商品无质量问题，检验不通过，商品会在3个工作日内发出，请注意查收");
                                mDataBinding.iv4.setImageResource(R.mipmap.achengggg);
                                mDataBinding.tv4.setTextColor(0xffff4c55);
                                mDataBinding.tvAgainWithdraw.setVisibility(View.VISIBLE);
                                mDataBinding.tvKefu.setVisibility(View.VISIBLE);//联系客服
                                if (afterDetailBean.getSellerLogisticsCode() == null || afterDetailBean.getSellerLogisticsCode().isEmpty()) {
                                } else {
                                    getTrackList(afterDetailBean.getSellerLogisticsCode());
                                }
                            }
                            break;
                        }
                    }
                }
            }
            break;

            case 2: {
                //申请未通过
                mDataBinding.tvFirstTitle.setText("申请未通过");
                mDataBinding.tvFirstTitle.setTextColor(0xffff4c55);
                mDataBinding.tvFirstContent.setText("很抱歉！商品存在质量问题才可申请退换，其它原因概不通过");
                mDataBinding.iv1.setImageResource(R.mipmap.achengggg);
                mDataBinding.tv1.setTextColor(0xffff4c55);
                mDataBinding.tvAgainWithdraw.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    private AfterDetailBean afterDetailBean;

    private void getAfterDetail(String id) {
        // The loading dialog is handed to the request. On error only a toast appears and the page
        // stays unfilled.
        NoViewModelRequest.getInstance(getLoadingDialog()).getAfterDetail(id, new RequestDataCallback<AfterDetailBean>() {
            @Override
            public void result(AfterDetailBean detailBean) {
                afterDetailBean = detailBean;
                setView();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void cancelApply(int id) {
        NoViewModelRequest.getInstance(getLoadingDialog()).cancelApply(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object o) {
                ToastUtils.showShort("撤销申请已提交");
                // AfterSaleEvent carries the order number and the value 1 to EventBus subscribers.
                // It is posted before finish so they can update while this page closes.
                EventBus.getDefault().post(new AfterSaleEvent(orderBoxesBean.getOrderNo(), 1));
                finish();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void saveOrder(String id, String number) {
        NoViewModelRequest.getInstance(getLoadingDialog()).saveOrder(id, number, new RequestDataCallback<Object>() {
            @Override
            public void result(Object o) {
                // The flag and the label change only after the server confirms, so after an error
                // the dialog can be opened again to retry.
                isTrackingNumber = true;
                mDataBinding.tvTrackingNumber.setText("快递单号已成功提交");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private PhysicalDistributionDialog physicalDistributionDialog;

    private void getTrackList(String logisticsCode) {
        // Unlike the other requests, no loading dialog is passed. Each non-empty response replaces
        // the dialog and the tracking texts, so the last response to arrive wins.
        NoViewModelRequest.getInstance().getTrackList(logisticsCode, new RequestDataCallback<List<TrackBean>>() {
            @Override
            public void result(List<TrackBean> trackBeans) {
                // An empty list leaves thirdStep hidden and the dialog unchanged, null if no
                // earlier fetch succeeded.
                if (trackBeans.isEmpty()) {
                    return;
                }
                mDataBinding.thirdStep.setVisibility(View.VISIBLE);
                // The first entry supplies the carrier name, the code and the status line shown
                // inline. The dialog receives the whole list.
                TrackBean trackBean = trackBeans.get(0);
                physicalDistributionDialog = new PhysicalDistributionDialog(mContext, trackBean.getLogisticsName(), trackBean.getLogisticsCode(), trackBeans);
                mDataBinding.tvTracking.setText(trackBean.getLogisticsName() + " " + trackBean.getLogisticsCode());
                mDataBinding.tvNow.setText(trackBean.getContent());
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 跳转到拨号界面
     *
     * @param phone 电话号码
     */
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
