/*
 * Lets the user submit a pickup order for one or more items, choose a delivery address and pay the
 * freight. It has two modes: with a serialized "PrizeBean" extra it fetches a single item by spec
 * id, otherwise it reads a JSON list of MyBoxesHistoryBean written by startActivity, and a
 * non-null myPrizeBean marks the first mode throughout. Once the item list is filled, getFreight
 * and then getExpressPrize run in that order to show freight minus any coupon, while
 * getAddressData separately loads and preselects the first address. submitCommodity sends the
 * order and, by response type, starts a payment, shows success, or shows an error dialog offering
 * customer service or an exchange for points. Results go back through setResult in prize mode and
 * through a TakeCargoEvent on EventBus in list mode.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.AddressCellAdapter;
import mh.qiqu.cy.adapter.BlindBoxHistoryCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.MyPrizeBean;
import mh.qiqu.cy.bean.OrderInfoBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.bean.UserPrizeBean;
import mh.qiqu.cy.databinding.ActivityTakeCargoBinding;
import mh.qiqu.cy.dialog.AddressDialog;
import mh.qiqu.cy.dialog.ExchangeSuccessDialog;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.PayDialog;
import mh.qiqu.cy.dialog.TakeErrorDialog;
import mh.qiqu.cy.dialog.TakeSuccessDialog;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.event.TakeCargoEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.PayUtils;
import mh.qiqu.cy.util.SystemUtils;
import mh.qiqu.cy.view.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提货地址
 */
public class TakeCargoActivity extends BaseNoModelActivity<ActivityTakeCargoBinding> implements View.OnClickListener {

    /**
     * Intent extra key under which startActivity stores the JSON item list and initData reads it
     * back.
     */
    private static String TYPE = "bean";

    private BlindBoxHistoryCellAdapter blindBoxHistoryCellAdapter;
    private AddressCellAdapter addressCellAdapter;
    /**
     * Request code for the address editor in goEdit; the same value is also passed to the
     * AddressCellAdapter constructor.
     */
    private final int noBean = 2;
    private AddressDialog addressDialog;
    /**
     * Freight amount from the last getFreight result that was not zero; until one arrives it stays
     * 0.
     */
    private int freightValue = 0;
    private PayUtils payUtils;
    /**
     * Coupon amount subtracted from freightValue; it is set only when getExpressPrize finds a
     * coupon in state 0, and stays 0 otherwise.
     */
    private int expressPrize = 0;
    /**
     * Non-null only when the activity was started with a "PrizeBean" extra; it picks submitType 3
     * over 1, chooses the exchange endpoint in tipsDialog, and decides between setResult and
     * posting an event on success.
     */
    private MyPrizeBean myPrizeBean;

    public TakeCargoActivity() {
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_take_cargo;
    }

    /**
     * Serializes the list with Gson under the TYPE key, so initData can rebuild it with a
     * TypeToken for List<MyBoxesHistoryBean>.
     */
    public static void startActivity(Context context, List<MyBoxesHistoryBean> historyBeanList) {
        Intent intent = new Intent(context, TakeCargoActivity.class);
        Gson gson = new Gson();
        intent.putExtra(TYPE, gson.toJson(historyBeanList));
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The dialog holds the full address list; picking an entry calls setAddressView, and its
        // add action opens the editor through goEdit.
        addressDialog = new AddressDialog(mContext);
        //添加回调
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
        // The address row shows at most one entry; tapping it reopens the dialog so the user can
        // change the choice.
        addressCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                addressDialog.show();
            }
        });

        blindBoxHistoryCellAdapter = new BlindBoxHistoryCellAdapter(true);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(blindBoxHistoryCellAdapter);
        blindBoxHistoryCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Log.e(TAG, "onItemClick: -----" + position);
            }
        });
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        // Shown whenever the item list is empty, for example after every item has been exchanged
        // for points.
        blindBoxHistoryCellAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {

        payUtils = new PayUtils(this);

        // A null result means list mode; the item list then comes from the JSON extra instead.
        myPrizeBean = (MyPrizeBean) getIntent().getSerializableExtra("PrizeBean");
        if (myPrizeBean != null) {
            // The list is filled only when this request returns; freight is requested then, once
            // the item count is known.
            getById();
        } else {
            List<MyBoxesHistoryBean> myBoxesHistoryBeans =
                    GsonUtils.fromJson(getIntent().getStringExtra(TYPE), new TypeToken<List<MyBoxesHistoryBean>>() {
                    }.getType());

            blindBoxHistoryCellAdapter.setNewInstance(myBoxesHistoryBeans);
            // Freight depends on the item count, so it is requested only after the adapter holds
            // the list.
            getFreight();
        }
        // Runs in both modes and does not depend on the item list.
        getAddressData();
    }

    private void getById() {
        // Builds one display row from the fetched StashBean, but takes the creation time and id
        // from myPrizeBean. Later removal and the point exchange therefore use the prize's id, not
        // the product's.
        NoViewModelRequest.getInstance().getById(myPrizeBean.getProductSpecsId(), new RequestDataCallback<StashBean>() {
            @Override
            public void result(StashBean response) {
                MyBoxesHistoryBean myBoxesHistoryBean = new MyBoxesHistoryBean();
                myBoxesHistoryBean.setImgUrl(response.getImgUrl());
                myBoxesHistoryBean.setTitle(response.getTitle());
                myBoxesHistoryBean.setRetailPrice(response.getRetailPrice());
                myBoxesHistoryBean.setCreatedTime(myPrizeBean.getCreateTime());
                myBoxesHistoryBean.setAttributeList(response.getAttributeList());
                myBoxesHistoryBean.setTransferIntegral(response.getTransferIntegral());
                myBoxesHistoryBean.setId(myPrizeBean.getId());
                myBoxesHistoryBean.setSkuSn(response.getSkuSn());

                ArrayList<MyBoxesHistoryBean> list = new ArrayList<>();
                list.add(myBoxesHistoryBean);
                blindBoxHistoryCellAdapter.setNewInstance(list);
                getFreight();
            }

            @Override
            public void error(String msg) {
                // On failure the list stays empty and freight is never requested.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTake:
                // setAddressView is the only thing that fills this adapter, so it is empty until
                // an address has been loaded or picked.
                if (addressCellAdapter.getData().isEmpty()) {
                    ToastUtils.showShort("选择收货地址");
                    return;
                }
                if (blindBoxHistoryCellAdapter.getData().isEmpty()) {
                    ToastUtils.showShort("暂无商品");
                    return;
                }

                String remark = mDataBinding.etNote.getText().toString();
                String skuSn = "";
                // Joins every item's getId() with ";" separators and then cuts the trailing one;
                // for ids 11 and 12 the loop builds "11;12;" and the substring yields "11;12". The
                // list was checked non-empty above, so the substring length is never negative.
                for (MyBoxesHistoryBean bean : blindBoxHistoryCellAdapter.getData()) {
                    skuSn = skuSn + bean.getId() + ";";
                }
                skuSn = skuSn.substring(0, skuSn.length() - 1);
                int numbers = blindBoxHistoryCellAdapter.getData().size();
                // With three or more items the order is submitted at once with WeChat chosen
                // (isWechat true) and the pay dialog is skipped; with one or two items the user
                // picks the payment method in the dialog.
                if (numbers > 2) {
                    submitCommodity(addressCellAdapter.getData().get(0).getId(), numbers, myPrizeBean != null ? 3 : 1, remark, skuSn, true);
                    return;
                }
                payDialog(numbers, remark, skuSn);
                break;
            case R.id.tvSelectAddress:
                addressDialog.show();
                break;
        }
    }

    private void payDialog(int numbers, String remark, String skuSn) {
        // Both stay null when there is no coupon, so the dialog gets only the net amount.
        String freightWechat = null, title = null;
        if (expressPrize != 0) {
            freightWechat = "¥" + freightValue;
            title = "已使用运费券" + "¥" + expressPrize;
        }
        // The amount shown is freight minus coupon; with freightValue 12 and expressPrize 5 the
        // dialog gets "7", freightWechat "¥12" and title "已使用运费券¥5".
        PayDialog payDialog = new PayDialog(mContext, String.valueOf(freightValue - expressPrize), freightWechat, title);
        payDialog.setClickListener(new PayDialog.ClickListener() {
            @Override
            public void callBack(boolean isWechat) {
                // Uses the single selected address and the payment method the user tapped.
                submitCommodity(addressCellAdapter.getData().get(0).getId(), numbers, myPrizeBean != null ? 3 : 1, remark, skuSn, isWechat);
            }
        });
        payDialog.show();
    }

    /**
     * 提交提货订单，isWechat 决定支付方式（微信或支付宝）
     */
    private void submitCommodity(int id, int numbers, int submitType, String remark, String skuSn, Boolean isWechat) {
        // Drops the request whenever SystemUtils.isFastClick(3000) returns true.
        if (SystemUtils.isFastClick(3000)) {
            return;
        }
        NoViewModelRequest.getInstance(getLoadingDialog()).submitCommodity(id, numbers, submitType, remark, skuSn, isWechat ? "wxPay" : "alipay", new RequestDataCallback<OrderInfoBean>() {
            @Override
            public void result(OrderInfoBean bean) {
                // Type 1 needs payment, and its result comes back later as a PaySuccessEvent. Type
                // 2 goes straight to the success dialog. Type 0 lists the entries from
                // getStockVOList in an error dialog. Any other type does nothing.
                switch (bean.getType()) {
                    case 1:
                        if (isWechat) {
                            payUtils.weChatPay(bean.getOrderPayVO());
                        } else {
                            payUtils.aliPay(bean.getAlipayOrderVO().getAlipay());
                        }
                        break;
                    case 2:
                        successDialog();
                        break;
                    case 0:
                        TakeErrorDialog errorDialog = new TakeErrorDialog(mContext, bean.getStockVOList());
                        errorDialog.setCallBack(true, new TakeErrorDialog.CallBack() {
                            @Override
                            public void onFinish() {
                                //判断有无安装微信
                                if (isWeixinAvilible(mContext)) {
                                    goWX();
                                } else {
                                    ToastUtils.showShort("当前手机未安装微信");
                                }
                            }

                            @Override
                            public void exchange(String s) {
                                // Opens a confirmation for each item whose getSkuSn equals the
                                // chosen value, so duplicate values lead to several dialogs.
                                for (MyBoxesHistoryBean bean : blindBoxHistoryCellAdapter.getData()) {
                                    if (bean.getSkuSn().equals(s)) {
                                        tipsDialog(bean);
                                    }
                                }

                            }
                        });
                        errorDialog.show();
                        break;
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    private void tipsDialog(MyBoxesHistoryBean myBoxesHistoryBean) {
        // Confirms before exchanging the item for its getTransferIntegral() points; cancel does
        // nothing.
        ExitDialog dialog = new ExitDialog(mContext, "确定兑换" + myBoxesHistoryBean.getTransferIntegral() + "积分?");
        dialog.setClickListener(new ExitDialog.ClickCallBack() {
            @Override
            public void agree() {
                // Prize mode and list mode call different exchange endpoints, and each removes the
                // item and reports back in its own way.
                if (myPrizeBean != null) {
                    exchangeIntegralByPrize(myBoxesHistoryBean.getId(), String.valueOf(myBoxesHistoryBean.getTransferIntegral()));
                } else {
                    exchangeIntegralList(myBoxesHistoryBean.getId(), String.valueOf(myBoxesHistoryBean.getTransferIntegral()));
                }
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    /**
     * 积分转换
     */
    private void exchangeIntegralList(int id, String transferIntegral) {
        NoViewModelRequest.getInstance(getLoadingDialog()).exchangeIntegral(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object response) {
                // Removes the exchanged item locally by id, so the later freight request counts
                // one item fewer.
                blindBoxHistoryCellAdapter.getData().removeIf(item -> item.getId() == id);
                blindBoxHistoryCellAdapter.notifyDataSetChanged();
                List<Integer> IdList = new ArrayList<>();
                IdList.add(id);
                // Tells other screens which id was exchanged and for how many points; the list
                // holds just this one id.
                EventBus.getDefault().post(new TakeCargoEvent(IdList, true, transferIntegral));
                ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(mContext);
                dialog.setNewClickListener(new ExchangeSuccessDialog.ClickCallBack() {
                    @Override
                    public void look() {
                        // Leaves once nothing remains; otherwise it asks for freight again for the
                        // smaller list.
                        if (blindBoxHistoryCellAdapter.getData().isEmpty()) {
                            finish();
                        } else {
                            getFreight();
                        }
                    }
                }, transferIntegral);
                dialog.show();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 抽奖转换积分
     */
    private void exchangeIntegralByPrize(int id, String transferIntegral) {
        NoViewModelRequest.getInstance(getLoadingDialog()).exchangeIntegralByPrize(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object response) {
                // Prize mode holds only one item, so after the exchange the list is empty and the
                // screen returns RESULT_OK to its caller.
                blindBoxHistoryCellAdapter.getData().removeIf(item -> item.getId() == id);
                blindBoxHistoryCellAdapter.notifyDataSetChanged();
                ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(mContext);
                dialog.setNewClickListener(new ExchangeSuccessDialog.ClickCallBack() {
                    @Override
                    public void look() {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, transferIntegral);
                dialog.show();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void goWX() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");// 微信 APPID

        // Sends the customer service chat request only when the installed WeChat reports an API
        // level at or above Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT.
        if (wxApi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            // 拉起客服聊天界面
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 企业 ID
            req.corpId = "YOUR_CORP_ID";
            // 客服会话的 URL
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            wxApi.sendReq(req);
        } else {
            ToastUtils.showShort("当前系统版本不支持拉起客服会话");
        }
    }

    /**
     * 判断是否有安装微信
     */
    private boolean isWeixinAvilible(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // Does a linear scan for the package name "com.tencent.mm"; a null list is treated as not
        // installed.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Delivered on the main thread after a payment started in submitCommodity finishes, so both
     * payment routes and type 2 responses end in the same dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        successDialog();
    }

    private void successDialog() {
        TakeSuccessDialog dialog = new TakeSuccessDialog(mContext);
        dialog.setCallBack(new TakeSuccessDialog.CallBack() {
            @Override
            public void onFinish() {
                // Prize mode reports back with RESULT_OK; list mode posts every remaining item id
                // with an empty points string. Both then finish.
                if (myPrizeBean != null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                } else {
                    List<Integer> IdList = new ArrayList<>();
                    for (MyBoxesHistoryBean bean : blindBoxHistoryCellAdapter.getData()) {
                        IdList.add(bean.getId());
                    }
                    EventBus.getDefault().post(new TakeCargoEvent(IdList, true, ""));
                }
                finish();
            }
        });
        dialog.show();
    }

    private void goEdit() {
        // Any RESULT_OK that comes back with data reloads the address list in onActivityResult.
        startActivityForResult(new Intent(mContext, EditAddressActivity.class), noBean);
    }

    private void getAddressData() {
        // Loads only page 1 with 20 entries. A non-empty result marks the first entry selected and
        // shows it; an empty result leaves the "select address" prompt visible, and ivTake will
        // then refuse to submit.
        NoViewModelRequest.getInstance(getLoadingDialog()).getAddressListPage(1, 20, new RequestDataCallback<List<AddressBean>>() {
            @Override
            public void result(List<AddressBean> response) {
                if (!response.isEmpty()) {
                    AddressBean bean = response.get(0);
                    bean.setSelect(true);
                    setAddressView(bean);
                    addressDialog.upData(response);
                } else {
                    addressDialog.upDefaultData(response);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void setAddressView(AddressBean bean) {
        // Swaps the prompt for a one-row list; submission reads the id of this single row.
        mDataBinding.tvSelectAddress.setVisibility(View.GONE);
        mDataBinding.rvAddress.setVisibility(View.VISIBLE);
        List<AddressBean> list = new ArrayList<>();
        list.add(bean);
        addressCellAdapter.setNewInstance(list);
    }

    private void getFreight() {
        // The first argument is always 1 here and the second is the current item count, so the
        // result changes as items are exchanged away.
        NoViewModelRequest.getInstance().getFreight(1, blindBoxHistoryCellAdapter.getData().size(), new RequestDataCallback<Integer>() {
            @Override
            public void result(Integer response) {
                // A zero result returns early: freightValue keeps its previous value, the coupon
                // is not fetched and the freight label is not updated.
                if (response == 0) return;
                freightValue = response;
                getExpressPrize();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getExpressPrize() {
        NoViewModelRequest.getInstance().getUserPrize("express", new RequestDataCallback<UserPrizeBean>() {
            @Override
            public void result(UserPrizeBean response) {
                // Only a coupon with state 0 is applied. Without one, expressPrize keeps its
                // value, the coupon label stays hidden, and the label shows freight minus
                // expressPrize.
                if (response != null && response.getState() == 0) {
                    expressPrize = response.getPrize();
                    mDataBinding.tvFreightTicket.setVisibility(View.VISIBLE);
                    mDataBinding.tvFreightTicket.setText("已使用运费券" + "¥" + response.getPrize());
                }
                mDataBinding.tvFreight.setText("¥" + (freightValue - expressPrize));
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored even if it is RESULT_OK.
        if (data == null) return;
        // The request code is not checked, so any child activity returning RESULT_OK with data
        // triggers a reload.
        if (resultCode == RESULT_OK) {
            getAddressData();
        }
    }
}
