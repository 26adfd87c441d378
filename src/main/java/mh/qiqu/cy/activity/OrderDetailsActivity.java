/*
 * Shows one order passed in through an Intent extra and offers the actions that fit its state.
 * startActivity puts the order under the TYPE key, and initView reads it back, finishes at once if
 * it is missing, and fills the product, price, points and order fields. It then picks the state
 * text, icon and action button from getState. Shipped orders (state 3) fetch the logistics track,
 * whose callback builds the PhysicalDistributionDialog that both ivSet11 and tvLook show, and
 * closed orders (state 7) fetch after-sale detail. onClick reads the same stored order for copy,
 * delete, shipment reminder and after-sale navigation.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AfterDetailBean;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.TrackBean;
import mh.qiqu.cy.databinding.ActivityOrderDetailsBinding;
import mh.qiqu.cy.dialog.ExchangeGoodsSuccessDialog;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.PhysicalDistributionDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseNoModelActivity<ActivityOrderDetailsBinding> implements View.OnClickListener {

    /**
     * Extra key shared by startActivity and initView; the bean travels as a Serializable extra.
     */
    static String TYPE = "bean";
    private OrderBoxesBean orderBoxesBean;
    /**
     * Stays null until getTrackList succeeds. The click handlers take null to mean no track data
     * is available yet and send the request again.
     */
    private PhysicalDistributionDialog physicalDistributionDialog;
    public static void startActivity(Context context, OrderBoxesBean orderBoxesBean) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(TYPE, orderBoxesBean);
        context.startActivity(intent);

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        OrderBoxesBean orderBoxesBean = (OrderBoxesBean) getIntent().getSerializableExtra(TYPE);
        // Without the order extra nothing can be shown, so the screen closes before any view is
        // filled or any listener is set.
        if (orderBoxesBean == null) {
            finish();
            return;
        }
        this.orderBoxesBean = orderBoxesBean;
        GlideUtils.loadImage(orderBoxesBean.getImgUrl(), mDataBinding.ivProduct);
        mDataBinding.tvName.setText(orderBoxesBean.getTitle());
        mDataBinding.tvIntroduce.setText(orderBoxesBean.getAttributeList());
        mDataBinding.tvPrice11.setText("¥" + orderBoxesBean.getRetailPrice());
        mDataBinding.tvPrice22.setText("¥" + orderBoxesBean.getRetailPrice());
        // Source 1 shows transferIntegral and every other source shows integral; for example,
        // source 1 with transferIntegral 50 shows 50.
        mDataBinding.tvPoint.setText(orderBoxesBean.getSource() == 1 ? String.valueOf(orderBoxesBean.getTransferIntegral()) : String.valueOf(orderBoxesBean.getIntegral()));
        mDataBinding.tvFreight.setText(orderBoxesBean.getPayAmount() + "元");
        mDataBinding.tvCount.setText("x"+orderBoxesBean.getQty());
        // Source 2 reveals ll22 and the total row, with integralTotal 300 shown as 300积分, and any
        // other source reveals ll11 instead. Neither branch hides the other block, so that block
        // keeps the visibility set in the layout.
        if (orderBoxesBean.getSource() == 2) {
            mDataBinding.ll22.setVisibility(View.VISIBLE);
            mDataBinding.llTotal.setVisibility(View.VISIBLE);
            mDataBinding.tvTotal.setText(orderBoxesBean.getIntegralTotal()+"积分");
        } else {
            mDataBinding.ll11.setVisibility(View.VISIBLE);
        }
        mDataBinding.tvCode.setText(orderBoxesBean.getOrderNo()+"｜");
        mDataBinding.tvCreateTime.setText(orderBoxesBean.getCreateTime());
        // The delivery time and remark rows are shown only for a non-null, non-empty string and
        // are hidden otherwise.
        if (orderBoxesBean.getDeliveryTime()!=null && !orderBoxesBean.getDeliveryTime().isEmpty()) {
            mDataBinding.deliveryTime.setVisibility(View.VISIBLE);
            mDataBinding.tvDeliveryTime.setText(orderBoxesBean.getDeliveryTime());
        } else {
            mDataBinding.deliveryTime.setVisibility(View.GONE);
        }
        if (orderBoxesBean.getRemark()!=null && !orderBoxesBean.getRemark().isEmpty()) {
            mDataBinding.remark.setVisibility(View.VISIBLE);
            mDataBinding.tvRemark.setText(orderBoxesBean.getRemark());
        } else {
            mDataBinding.remark.setVisibility(View.GONE);
        }
        // These three rows are shown only for a non-null, non-zero value and have no else branch,
        // so for null or zero they keep the visibility set in the layout. The discount value is
        // shown with 折, and the other two as deductions.
        if (orderBoxesBean.getExpressPrize()!=null && orderBoxesBean.getExpressPrize()!=0) {
            mDataBinding.freightDeduction.setVisibility(View.VISIBLE);
            mDataBinding.tvFreightDeduction.setText("-¥" + orderBoxesBean.getExpressPrize());
        }
        if (orderBoxesBean.getDiscountIntegralPrize()!=null && orderBoxesBean.getDiscountIntegralPrize()!=0) {
            mDataBinding.pointDiscount.setVisibility(View.VISIBLE);
            mDataBinding.tvPointDiscount.setText(orderBoxesBean.getDiscountIntegralPrize()+"折");
        }
        if (orderBoxesBean.getIntegralPrize()!=null && orderBoxesBean.getIntegralPrize()!=0) {
            mDataBinding.pointDeduction.setVisibility(View.VISIBLE);
            mDataBinding.tvPointDeduction.setText("-"+orderBoxesBean.getIntegralPrize()+"积分");
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.tvDeleteOrder.setOnClickListener(this);
        mDataBinding.ivSet11.setOnClickListener(this);
        mDataBinding.tvLook.setOnClickListener(this);
        mDataBinding.tvCopy3.setOnClickListener(this);
        // The action button is made visible first so that states 5 and 7 and unknown states can
        // hide it again below. The other cases only change its image.
        mDataBinding.ivSet11.setVisibility(View.VISIBLE);
        switch (orderBoxesBean.getState()) {
            case 0://待发货
            case 1:
            case 2:
                mDataBinding.tvState.setText("待发货");
                mDataBinding.tvDescribe.setText("您的宝贝正在等待发货");
                mDataBinding.ivSet11.setImageResource(R.mipmap.atixingfahuo);
                break;
            case 3://已发货
                // The track request starts while the screen is built, so the dialog can exist
                // before a tap. The status text below is set without waiting for the response.
                getTrackList(orderBoxesBean.getLogisticsCode());
                mDataBinding.tvState.setText("已发货");
                mDataBinding.tvDescribe.setText("您的宝贝正快马加鞭的赶向您");
                mDataBinding.ivSet11.setImageResource(R.mipmap.achakanwuliu);
                break;
            case 4://已完成
                mDataBinding.tvState.setText("已完成");
                mDataBinding.tvDescribe.setText("你的订单已完成");
                mDataBinding.tvDeleteOrder.setVisibility(View.VISIBLE);
                mDataBinding.ivSet11.setImageResource(R.mipmap.ashengqshou);
                break;
            // State 5 only hides the action button, so tvState and tvDescribe keep their layout
            // text.
            case 5:
                mDataBinding.ivSet11.setVisibility(View.GONE);
                break;
            case 6://售后
                mDataBinding.tvState.setText("已完成");
                mDataBinding.tvDescribe.setText("你的订单已完成");
                mDataBinding.ivSet11.setImageResource(R.mipmap.axiangqing);
                break;
            case 7://已关闭
                mDataBinding.tvState.setText("已关闭");
                mDataBinding.tvDescribe.setText("你的订单已关闭");
                mDataBinding.ivState.setImageResource(R.mipmap.aweikaishi);

                // Closed orders load after-sale detail by order id, and the callback reveals tvEnd
                // with the result text.
                getAfterDetail(String.valueOf(orderBoxesBean.getId()));//售后详情
                mDataBinding.ivSet11.setVisibility(View.GONE);
                break;
            default:
                mDataBinding.ivSet11.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCopy: //复制订单编号
                ClipboardUtils.copyText(orderBoxesBean.getOrderNo());
                ToastUtils.showShort("订单编号已复制");
                break;
            case R.id.tvCopy3: //复制物流单号
                // Copies whatever tvTracking currently shows. That text is only written when the
                // track response has at least one entry.
                ClipboardUtils.copyText(mDataBinding.tvTracking.getText().toString());
                ToastUtils.showShort("物流信息单号已复制");
                break;
            case R.id.tvDeleteOrder://删除订单
                ExitDialog exitDialog = new ExitDialog(mContext, "确定删除该订单?删除后该订单无法恢复");
                // The order is deleted only from agree(); cancel does nothing here.
                exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
                    @Override
                    public void agree() {
                        deleteOrder();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                exitDialog.show();
                break;
            case R.id.ivSet11:
                // Uses the same state grouping as initView: 0 to 2 send a shipment reminder, 3
                // shows logistics, 4 opens after-sale type selection with this order, and 6 opens
                // after-sale details. Any other state matches no case and does nothing.
                switch (orderBoxesBean.getState()) {
                    case 0:
                    case 1:
                    case 2://提醒发货 未发货
                        deliveryRemind(orderBoxesBean.getOrderNo(), orderBoxesBean.getSkuSn());
                        break;
                    case 3://物流 已发货
                        // A null dialog means the track request has not succeeded yet, so the user
                        // gets a failure toast and a new request is sent. Once a later request
                        // succeeds, the next tap shows the dialog.
                        if (physicalDistributionDialog==null) {
                            ToastUtils.showShort("获取物流信息失败");
                            getTrackList(orderBoxesBean.getLogisticsCode());
                        } else {
                            physicalDistributionDialog.show();
                        }
                        break;
                    case 4://申请售后 已完成
                        AfterSaleTypeActivity.startActivity(mContext, orderBoxesBean);
                        break;
                    case 6://售后记录 售后
                        AfterSaleDetailsActivity.startActivity(mContext, orderBoxesBean);
                        break;
                }
                break;
            case R.id.tvLook://查看物流
                if (physicalDistributionDialog==null) {
                    ToastUtils.showShort("获取物流信息失败");
                    getTrackList(orderBoxesBean.getLogisticsCode());
                } else {
                    physicalDistributionDialog.show();
                }
                break;
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder(){
        NoViewModelRequest.getInstance().deleteOrder(orderBoxesBean.getOrderNo(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                ToastUtils.showShort("删除订单成功");
                // The deleted order bean itself is posted on the default EventBus, so subscribers
                // that take OrderBoxesBean receive it before this screen finishes.
                EventBus.getDefault().post(orderBoxesBean);
                finish();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 提交 催促发货
     */
    private void deliveryRemind(String orderNo, String skuSn) {
        NoViewModelRequest.getInstance().deliveryRemind(orderNo, skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // On success only a confirmation dialog is shown and nothing on this screen
                // changes, so the reminder can be sent again.
                ExchangeGoodsSuccessDialog exchangeGoodsSuccessDialog = new ExchangeGoodsSuccessDialog(mContext);
                exchangeGoodsSuccessDialog.setTextView("提醒发货成功");
                exchangeGoodsSuccessDialog.show();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //============================================网络=======================================================
    /**
     * 售后详情
     */
    private void getAfterDetail(String id) {
        NoViewModelRequest.getInstance().getAfterDetail(id, new RequestDataCallback<AfterDetailBean>() {
            @Override
            public void result(AfterDetailBean data) {
                mDataBinding.tvEnd.setVisibility(View.VISIBLE);
                // afterType 2 shows 退货退款成功; any other value, such as 1, shows 换货成功.
                mDataBinding.tvEnd.setText(data.getAfterType()==2?"退货退款成功":"换货成功");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //轨迹
    private void getTrackList(String code) {
        NoViewModelRequest.getInstance().getTrackList(code, new RequestDataCallback<List<TrackBean>>() {
            @Override
            public void result(List<TrackBean> data) {
                // A dialog is first built from the order's own logistics name and code, so even an
                // empty or null track list leaves a non-null dialog and ends the retry path in
                // onClick. The thirdStep row is shown for every successful response.
                physicalDistributionDialog = new PhysicalDistributionDialog(mContext, orderBoxesBean.getLogisticsName(), orderBoxesBean.getLogisticsCode(), data);
                mDataBinding.thirdStep.setVisibility(View.VISIBLE);
                // 无轨迹记录时保留按订单信息创建的弹窗
                if (data == null || data.isEmpty()) {
                    return;
                }
                TrackBean bean = data.get(0);
                // When entries exist, the dialog is rebuilt with the first entry's name and code,
                // and that same entry fills tvTracking and tvNow.
                physicalDistributionDialog = new PhysicalDistributionDialog(mContext, bean.getLogisticsName(), bean.getLogisticsCode(), data);
                mDataBinding.tvTracking.setText(bean.getLogisticsName() + " " + bean.getLogisticsCode());
                mDataBinding.tvNow.setText(bean.getContent());
            }

            @Override
            public void error(String msg) {
                // On failure the dialog is left as it was, null if no earlier call succeeded, so
                // the next tap on ivSet11 or tvLook requests again.
                ToastUtils.showShort(msg);
            }
        });
    }
}
