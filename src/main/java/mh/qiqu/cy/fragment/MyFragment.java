/*
 * Shows the user's profile page: the avatar, nickname and ID cached in SPUtils, a banner carousel,
 * a badge count for each order status, the points total, a pay-box counter, and a dot that marks
 * an unseen system message. initData fills the cached fields and fetches the banners and the
 * newest system message once. Order counts and user info are fetched again each time the page
 * becomes visible, through setUserVisibleHint and onResume, and both paths are gated by
 * isVisibleToUser. Every request goes through the NoViewModelRequest singleton, and each error
 * branch in this class only shows a toast. onClick sends each registered view to its screen, its
 * dialog or the customer-service chat.
 */
package mh.qiqu.cy.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.DataEditActivity;
import mh.qiqu.cy.activity.DrawGiftActivity;
import mh.qiqu.cy.activity.MyCollectionActivity;
import mh.qiqu.cy.activity.MyOrderActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.PointRechargeActivity;
import mh.qiqu.cy.activity.SetActivity;
import mh.qiqu.cy.activity.SystemMessageActivity;
import mh.qiqu.cy.adapter.HeaderBannerAdapter;
import mh.qiqu.cy.base.BaseNoModelFragment;
import mh.qiqu.cy.bean.BannerBean;
import mh.qiqu.cy.bean.OrderProductQtyBean;
import mh.qiqu.cy.bean.SystemMessageBean;
import mh.qiqu.cy.bean.UserInfoBean;
import mh.qiqu.cy.databinding.FragmentMyBinding;
import mh.qiqu.cy.dialog.MyTipsDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> implements View.OnClickListener {
    //声明一个标记，用已单独标记当前Fragment可见时才网络请求
    private boolean isVisibleToUser = false;//默认设置成false
    @Override
    protected int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Each view registered here is handled in onClick below. A view that has a case in that
        // switch but is not registered here never fires.
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivKefu.setOnClickListener(this);
        mDataBinding.tvMyCollection.setOnClickListener(this);
        mDataBinding.tvSet.setOnClickListener(this);
        mDataBinding.tvSystemMessage.setOnClickListener(this);
        mDataBinding.tvOrderAll.setOnClickListener(this);
        mDataBinding.tvOrder.setOnClickListener(this);
        mDataBinding.tvOrderRefund.setOnClickListener(this);
        mDataBinding.tvOrderShipped.setOnClickListener(this);
        mDataBinding.tvOrderFinish.setOnClickListener(this);
        mDataBinding.tvOrderWaiting.setOnClickListener(this);
        mDataBinding.myPoint.setOnClickListener(this);
        mDataBinding.myNumber.setOnClickListener(this);
        mDataBinding.ivTips.setOnClickListener(this);
        mDataBinding.tvMyPrize.setOnClickListener(this);
    }
    /**
     * Called with true when this page becomes the shown one in its pager and with false when it is
     * hidden. The flag is stored before the fetches so that a later onResume refreshes only while
     * the page is shown. The flag starts false, so a host that never calls this gets no refresh
     * from onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if(isVisibleToUser){
            getOrderProductQty();
            getUserInfo();
        }
    }

    //每次页面 onResume() 时，若当前可见则刷新
    @Override
    public void onResume() {
        super.onResume();

        // This covers the return from a screen opened here, because that return triggers onResume
        // but not setUserVisibleHint.
        if(isVisibleToUser){
            getOrderProductQty();
            getUserInfo();
        }
    }
    @Override
    protected void initData() {
        // Reads the values cached in SPUtils. When no userId is stored, the default 0 applies and
        // the label reads "ID：0".
        GlideUtils.loadImage(SPUtils.getInstance().getString("avatar"),mDataBinding.ivHead);
        mDataBinding.tvPhone.setText(SPUtils.getInstance().getString("nickname"));
        mDataBinding.tvID.setText("ID："+SPUtils.getInstance().getInt("userId",0));
        // Banners and the newest system message are fetched only here, whereas order counts and
        // user info follow visibility.
        getBanner();
        getSystemMessage();
    }

    private void getOrderProductQty() {
        NoViewModelRequest.getInstance().getOrderProductQty(new RequestDataCallback<OrderProductQtyBean>() {
            @Override
            public void result(OrderProductQtyBean bean) {
                // Each badge is shown with its count only when the count is nonzero, and it is
                // hidden otherwise. For example, an after-sales count of 2 shows "2" on the refund
                // badge, and 0 hides the badge.
                if(bean.getAfterSalesQty()!=0){
                    mDataBinding.tvOrderRefundCount.setVisibility(View.VISIBLE);
                    mDataBinding.tvOrderRefundCount.setText(String.valueOf(bean.getAfterSalesQty()));
                }else mDataBinding.tvOrderRefundCount.setVisibility(View.GONE);

                if(bean.getWaitDeliverQty()!=0){
                    mDataBinding.tvOrderWaitingCount.setVisibility(View.VISIBLE);
                    mDataBinding.tvOrderWaitingCount.setText(String.valueOf(bean.getWaitDeliverQty()));
                }else mDataBinding.tvOrderWaitingCount.setVisibility(View.GONE);

                if(bean.getWaitReceivedQty()!=0){
                    mDataBinding.tvOrderShippedCount.setVisibility(View.VISIBLE);
                    mDataBinding.tvOrderShippedCount.setText(String.valueOf(bean.getWaitReceivedQty()));
                }else mDataBinding.tvOrderShippedCount.setVisibility(View.GONE);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 获取banner
     */
    private void getBanner() {
        NoViewModelRequest.getInstance().getBanner(new RequestDataCallback<List<BannerBean>>() {
            @Override
            public void result(List<BannerBean> bannerBeans) {
                setBanner(bannerBeans);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 设置banner数据
     * @param bannerBeans
     */
    private void setBanner(List<BannerBean> bannerBeans) {
        // A new adapter is built from the received list on every call, and the click listener
        // below reads items from that same list by position.
        HeaderBannerAdapter headerBannerAdapter = new HeaderBannerAdapter(bannerBeans);

        mDataBinding.banner.setAdapter(headerBannerAdapter);
        mDataBinding.banner.setIndicator(new CircleIndicator(getActivity()));
        mDataBinding.banner.setIndicatorNormalColor(Color.parseColor("#FFFFFF"));
        mDataBinding.banner.setIndicatorSelectedColor(Color.parseColor("#2A54FC"));
        mDataBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerBean bannerBean = bannerBeans.get(position);
                if(bannerBean.getJumpUrl()!=null){
                    if(!bannerBean.getJumpUrl().isEmpty()){
                    }
                }
            }
        });
        // start() runs only after the adapter, the indicator and the listener are in place.
        mDataBinding.banner.start();
    }

    @Override
    public void onClick(View v) {
        // tvOrderAll and tvOrder share index 0. Each other order view passes its own index:
        // waiting 1, shipped 2, finish 3, refund 4.
        switch (v.getId()){
            case R.id.ivEdit:
                startActivity(DataEditActivity.class);
                break;
            case R.id.ivKefu:
                // The install check runs first, so goWX is reached only when com.tencent.mm is
                // present. goWX then also checks the SDK level.
                if (isWeixinAvilible(mContext)){
                    goWX();
                }else ToastUtils.showShort("当前手机未安装微信");
                break;
            case R.id.tvMyCollection:
                startActivity(MyCollectionActivity.class);
                break;
            case R.id.tvSet:
                startActivity(SetActivity.class);
                break;
            case R.id.tvSystemMessage:
                // The dot is hidden here before the list opens. Only a later getSystemMessage call
                // can show it again, and only if the stored systemMessageID still differs.
                mDataBinding.point.setVisibility(View.GONE);
                startActivity(SystemMessageActivity.class);
                break;
            case R.id.tvOrderAll:
            case R.id.tvOrder:
                startActivity(0);
                break;
            case R.id.tvOrderRefund:
                startActivity(4);
                break;
            case R.id.tvOrderShipped:
                startActivity(2);
                break;
            case R.id.tvOrderFinish:
                startActivity(3);
                break;
            case R.id.tvOrderWaiting:
                startActivity(1);
                break;
            case R.id.myPoint:
                startActivity(PointRechargeActivity.class);
                break;
            case R.id.myNumber:
                startActivity(DrawGiftActivity.class);
                break;
            case R.id.ivTips:
                MyTipsDialog myTipsDialog = new MyTipsDialog(mContext);
                myTipsDialog.show();
                break;
            case R.id.tvMyPrize:
                startActivity(MyPrizeActivity.class);
                break;
        }
    }

    /**
     * This int overload opens MyOrderActivity with the tab number under the "index" extra. For
     * example, tvOrderShipped passes 2.
     */
    private void startActivity(int index){
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("index",index);
        startActivity(intent);
    }

    /**
     * 拉起微信客服会话
     */
    private void goWX() {
        // The customer-service request is sent only when the installed client reports an API level
        // at or above SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT. Otherwise a toast is shown and nothing
        // is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        if(api.getWXAppSupportAPI()>=Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT){

            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";// 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            api.sendReq(req);
        }
        else{
            ToastUtils.showShort("当前系统版本不支持拉起客服会话");
        }
    }

    // 判断手机是否安装微信
    private boolean isWeixinAvilible(Context ctx) {
        // Scans the installed packages in order and returns true at the first one named
        // com.tencent.mm. A null list or no match returns false.
        PackageManager packageManager = ctx.getPackageManager(); // 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0); // 获取所有已安装程序的包信息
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
     * 获取用户信息
     */
    private void getUserInfo(){
        NoViewModelRequest.getInstance().getUserInfo(new RequestDataCallback<UserInfoBean>() {
            @Override
            public void result(UserInfoBean bean) {
                // The points value is shown and also cached under "integral" in SPUtils. The
                // counter shows the pay-box count modulo 3, so 7 boxes give "碎片开奖1/3" and 9 give
                // "碎片开奖0/3".
                mDataBinding.tvPoint.setText(String.valueOf(bean.getIntegral()));
                SPUtils.getInstance().put("integral",bean.getIntegral());
                mDataBinding.tvNumber.setText("碎片开奖"+bean.getPayBoxesCount()%3+"/3");
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 获取系统消息
     */
    private void getSystemMessage(){
        NoViewModelRequest.getInstance().getSystemMessage(1, 1, new RequestDataCallback<List<SystemMessageBean>>() {
            @Override
            public void result(List<SystemMessageBean> beans) {
                // Only the first message is read, and an empty list leaves the dot unchanged. The
                // dot is shown when that message's id differs from the stored systemMessageID,
                // which defaults to 0 when nothing is stored. The dot is never hidden here.
                if(!beans.isEmpty()){
                    if(beans.get(0).getId()!=SPUtils.getInstance().getInt("systemMessageID",0)){
                        mDataBinding.point.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
