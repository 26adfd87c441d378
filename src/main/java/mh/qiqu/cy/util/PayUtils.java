package mh.qiqu.cy.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.WeChatPayResultBean;
import mh.qiqu.cy.event.PaySuccessEvent;

/**
 * Starts Alipay or WeChat Pay for a server-made order. A paid order is reported only by posting
 * PaySuccessEvent on the main thread (WeChat's result comes through WXPayEntryActivity).
 */
public class PayUtils {

    private final Activity activity;

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * payV2 blocks until the Alipay page returns, so it runs on a worker thread. resultStatus
     * "9000" is paid, "6001" is cancelled by the user.
     */
    public void aliPay(String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            EventBus.getDefault().post(new PaySuccessEvent());
                        } else if ("6001".equals(status)) {
                            ToastUtils.showShort(R.string.pay_canceled);
                        } else {
                            ToastUtils.showShort(R.string.pay_fail);
                        }
                    }
                });
            }
        }).start();
    }

    public void weChatPay(WeChatPayResultBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // sendReq is false when WeChat is not installed (or too old to pay).
        if (!api.sendReq(req)) {
            ToastUtils.showShort("请先安装微信");
        }
    }
}
