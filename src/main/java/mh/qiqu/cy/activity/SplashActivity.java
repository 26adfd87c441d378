/*
 * Decides what the app opens first: on a first run it shows the user-protocol dialog and waits for
 * agreement, otherwise it continues at once. Continuing starts the OAID lookup, then a 500 ms
 * timer whose finish runs login. login routes by the stored token, going to MainActivity after a
 * successful token login and to LoginActivity otherwise, and closes the splash either way.
 */
package mh.qiqu.cy.activity;

import android.os.CountDownTimer;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.LoginInfoBean;
import mh.qiqu.cy.databinding.ActivitySplashBinding;
import mh.qiqu.cy.dialog.UserProtocalDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.util.SystemUtils;
import mh.qiqu.cy.util.UserInfoUtils;

public class SplashActivity extends BaseNoModelActivity<ActivitySplashBinding> {

    private CountDownTimer countDownTimer;

    @Override
    protected int onCreate() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Stored preference, defaulting to false when never saved.
        App.ISTEST = SPUtils.getInstance().getBoolean("environment", false);
        // The flag defaults to true, so the dialog shows until something stores false; until the
        // user agrees, no timer or login starts.
        if (SPUtils.getInstance().getBoolean("showProtocolDialog", true)) {
            UserProtocalDialog dialog = new UserProtocalDialog(this);
            dialog.setClickListener(new UserProtocalDialog.MyClickListener() {
                @Override
                public void agree() {
                    downTimer();
                }
            });
            dialog.show();
        } else {
            downTimer();
        }
    }

    private void downTimer() {
        // The OAID lookup is started before the wait begins.
        getOaid();
        // Ticks every 100 ms are ignored; only onFinish matters, after 500 ms.
        countDownTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                login();
            }
        };
        countDownTimer.start();
    }

    private void login() {
        String token = SPUtils.getInstance().getString("token", "");
        // With no stored token, no network call is made and the login screen opens directly.
        if (token.isEmpty()) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            NoViewModelRequest.getInstance().tokenLogin(new RequestDataCallback<LoginInfoBean>() {
                @Override
                public void result(LoginInfoBean loginInfoBean) {
                    // Saves the returned user info before MainActivity opens.
                    UserInfoUtils.saveUserInfo(loginInfoBean);
                    startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void error(String error) {
                    ToastUtils.showShort(error);
                    // Any token-login failure shows the error and falls back to the login screen.
                    startActivity(LoginActivity.class);
                    finish();
                }
            });
        }
    }

    private void getOaid() {
        // If the library entry point throws, OAID is set to the device ID right away, but InitSdk
        // below is still called and its callback may replace that value.
        try {
            JLibrary.InitEntry(this);
        } catch (Exception e) {
            App.OAID = SystemUtils.getDeviceId(mContext);
            e.printStackTrace();
        }
        MdidSdkHelper.InitSdk(this, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier _supplier) {
                // A null or unsupported supplier falls back to the device ID, so OAID is assigned
                // in both branches.
                if (_supplier != null && _supplier.isSupported()) {
                    App.OAID = _supplier.getOAID();
                } else {
                    App.OAID = SystemUtils.getDeviceId(mContext);
                }
                Log.e("TAG", "OnSupport: -------"+ App.OAID);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed before the timer fires logs in and opens nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
