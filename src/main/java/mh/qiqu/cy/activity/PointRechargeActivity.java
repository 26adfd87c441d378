/*
 * Lets the user buy points. It loads recharge packages into a three-column grid, shows the current
 * point balance, and pays for the selected package through WeChat or Alipay. The adapter's
 * selectIndex is the shared selection, read both by the price label and by the pay button.
 * initData fetches the package list and the balance; a PaySuccessEvent over EventBus fetches the
 * balance again, and each fetch also caches it in SPUtils under integral.
 */
package mh.qiqu.cy.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.PointCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AliPayResultBean;
import mh.qiqu.cy.bean.PointRechargeBean;
import mh.qiqu.cy.bean.UserInfoBean;
import mh.qiqu.cy.bean.WeChatPayResultBean;
import mh.qiqu.cy.databinding.ActivityPointRechargeBinding;
import mh.qiqu.cy.event.PaySuccessEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.util.PayUtils;
import mh.qiqu.cy.util.SystemUtils;

import org.greenrobot.eventbus.Subscribe;

public class PointRechargeActivity extends BaseNoModelActivity<ActivityPointRechargeBinding> implements View.OnClickListener {


    /**
     * Created in initData; both pay callbacks use it, so a payment needs initData to have run
     * first.
     */
    private PayUtils payUtils;

    /**
     * Holds the packages along with the selected position in selectIndex.
     */
    private PointCellAdapter pointCellAdapter;

    /**
     * Channel choice, changed only by the wx and zhifubao rows.
     */
    private Boolean isWxPay = true;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_point_recharge;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvIntegralDetails.setOnClickListener(this);
        mDataBinding.pay.setOnClickListener(this);
        mDataBinding.payTv.setOnClickListener(this);
        mDataBinding.wx.setOnClickListener(this);
        mDataBinding.zhifubao.setOnClickListener(this);

        pointCellAdapter = new PointCellAdapter();
        // Three packages per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(pointCellAdapter);
        pointCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Log.e(TAG, "onItemClick: -----" + position);
                // Stores the tapped position before redrawing so the adapter can mark the new
                // selection, then shows that package's amount as the price to pay.
                pointCellAdapter.selectIndex = position;
                pointCellAdapter.notifyDataSetChanged();
                mDataBinding.tvPayPrice22.setText("¥" + pointCellAdapter.getItem(pointCellAdapter.selectIndex).getAmount());
            }
        });

    }

    @Override
    protected void initData() {
        payUtils = new PayUtils(this);

        // The two requests are independent and either may finish first.
        getIntegralConfigList();
        getUserInfo();
    }

    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        ToastUtils.showShort("积分充值成功");
        // Fetches the balance again so the label shows the points after the payment.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.zhifubao:
                mDataBinding.ivWx.setImageResource(0);
                mDataBinding.ivZhiFuBao.setImageResource(R.mipmap.axuanze);
                isWxPay = false;
                break;
            case R.id.wx:
                mDataBinding.ivWx.setImageResource(R.mipmap.axuanze);
                mDataBinding.ivZhiFuBao.setImageResource(0);
                isWxPay = true;
                break;
            case R.id.tvIntegralDetails:
                startActivity(IntegralDetailsActivity.class);
                break;
            case R.id.pay_tv:
                WebActivity.starWebActivity(mContext, "支付协议", App.getApplication().RECHARGE_PROTOCOL);
                break;
            case R.id.pay:
                if (mDataBinding.agreementCb.isChecked()) {
                    // No package can be chosen before the list has loaded.
                    if (pointCellAdapter.getData().isEmpty()) {
                        return;
                    }
                    if (SystemUtils.isFastClick(5000)) {
                        return;
                    }

                    // The package paid for is the one at the adapter's selectIndex, the same one
                    // the price label shows, and only its id is sent to the server.
                    PointRechargeBean pointRechargeBean = pointCellAdapter.getItem(pointCellAdapter.selectIndex);
                    if (isWxPay)
                        wxPay(pointRechargeBean.getId());
                    else
                        alipay(pointRechargeBean.getId());
                } else {
                    ToastUtils.showShort("请阅读并同意支付协议");
                }
                break;
        }
    }

    private void getUserInfo() {
        NoViewModelRequest.getInstance().getUserInfo(new RequestDataCallback<UserInfoBean>() {
            @Override
            public void result(UserInfoBean data) {
                mDataBinding.tvPoint.setText(String.valueOf(data.getIntegral()));
                // Besides updating the label, the balance is stored in SPUtils under the key
                // integral.
                SPUtils.getInstance().put("integral", data.getIntegral());
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getIntegralConfigList() {
        NoViewModelRequest.getInstance(getLoadingDialog()).getIntegralConfigList(new RequestDataCallback<List<PointRechargeBean>>() {
            @Override
            public void result(List<PointRechargeBean> data) {
                // Replaces the whole list, then shows the amount of the item at selectIndex; that
                // step is skipped for an empty list so getItem is never asked for a missing item.
                pointCellAdapter.setNewInstance(data);
                if (!data.isEmpty())
                    mDataBinding.tvPayPrice22.setText("¥" + pointCellAdapter.getItem(pointCellAdapter.selectIndex).getAmount());
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void wxPay(int integralConfigId) {
        NoViewModelRequest.getInstance(getLoadingDialog()).integralWxPay(integralConfigId, new RequestDataCallback<WeChatPayResultBean>() {
            @Override
            public void result(WeChatPayResultBean weChatPayResultBean) {
                // Unlike the blind-box purchase screen, no order number is kept here; success is
                // handled entirely by paySuccessEvent.
                payUtils.weChatPay(weChatPayResultBean);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void alipay(int integralConfigId) {
        NoViewModelRequest.getInstance(getLoadingDialog()).integralAlipay(integralConfigId, new RequestDataCallback<AliPayResultBean>() {
            @Override
            public void result(AliPayResultBean aliPayResultBean) {
                // Only the alipay string from the reply is passed to PayUtils.
                payUtils.aliPay(aliPayResultBean.getAlipay());
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
