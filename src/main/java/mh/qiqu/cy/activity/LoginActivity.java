/*
 * Runs phone-number login with an SMS verification code, plus a test-mode switch for choosing the
 * server base URL. Opening the screen clears stored user info and, until the server has accepted
 * it once, sends an activation request. The verify-code button checks the number, requests an SMS
 * and starts a 60-second countdown that blocks repeat requests. The login button checks the
 * agreement box, phone length and code length, then saves the returned user info and replaces this
 * screen with MainActivity. The test switch, the hidden tap area and the save button share
 * App.ISTEST, App.BASE_URL_TEXT and values stored through SPUtils.
 */
package mh.qiqu.cy.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.LoginInfoBean;
import mh.qiqu.cy.databinding.ActivityLoginBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.util.UserInfoUtils;
import mh.qiqu.cy.view.SwitchButton;

/**
 * 登录
 */
public class LoginActivity extends BaseNoModelActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * 获取验证码总时间
     */
    private int countDownTime = 60;
    /**
     * Built on the first successful SMS send and reused afterwards; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from timer start until onFinish; while true, verify-code taps return early, so no
     * second SMS request goes out mid-countdown.
     */
    private boolean isCountDown = false;

    @Override
    protected int onCreate() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mDataBinding.lottieView.setAnimationFromUrl("http://img.anim-host.example/appJson/adengluye.json");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.lottieView.getLayoutParams();
        // Shifts the animation up by the status bar height plus one pixel.
        layoutParams.setMargins(0, -BarUtils.getStatusBarHeight() - 1, 0, 0);
        mDataBinding.mmmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps one to three only raise the count; the fourth tap makes count 4, which
                // passes the check and shows the URL editing row.
                count++;
                if (count > 3) {
                    mDataBinding.llText.setVisibility(View.VISIBLE);
                }
            }
        });
        mDataBinding.verifyCodeTv.setOnClickListener(this);
        mDataBinding.userProtocalTv.setOnClickListener(this);
        mDataBinding.privacyProtocalTv.setOnClickListener(this);
        mDataBinding.loginTv.setOnClickListener(this);
        // Toggling persists the mode under "environment" and re-runs setView so the edit box shows
        // the active base URL.
        mDataBinding.switchButton.setChecked(App.ISTEST);
        mDataBinding.switchButton.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                App.ISTEST = isChecked;
                SPUtils.getInstance().put("environment", isChecked);
                setView();
            }
        });
        setView();
        // The URL row starts visible only in test mode; otherwise the hidden taps reveal it.
        mDataBinding.llText.setVisibility(App.ISTEST ? View.VISIBLE : View.GONE);
        mDataBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not validated. An empty save clears App.BASE_URL_TEXT, but setView
                // then ignores the stored empty value and keeps whatever is in memory.
                String httpText = mDataBinding.editText.getText().toString();
                App.BASE_URL_TEXT = httpText;
                SPUtils.getInstance().put("environmentHttp", httpText);
                ToastUtils.showShort("保存成功");
            }
        });
    }

    private void setView() {
        // An empty default means nothing has been saved, so the current App.BASE_URL_TEXT is kept.
        String environmentHttp = SPUtils.getInstance().getString("environmentHttp", "");
        if (!environmentHttp.isEmpty()) {
            App.BASE_URL_TEXT = environmentHttp;
        }
        mDataBinding.editText.setText(App.BASE_URL_TEXT);
    }

    private int count = 0;

    @Override
    protected void initData() {
        // Stored user info is wiped each time this screen initialises, so reaching login always
        // starts signed out.
        UserInfoUtils.clear();
        checkActivate();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_tv://登录
                // Checks run in order: agreement, then phone length, then code length; the first
                // failure shows its toast and stops.
                if (!mDataBinding.agreementCb.isChecked()) {
                    ToastUtils.showShort("请勾选同意后再进行登录注册");
                    return;
                }
                String phone = mDataBinding.mobileEdit.getText().toString();
                String code = mDataBinding.verifyCodeEdit.getText().toString();

                // Only the length is checked here, not the isValidPhone pattern used before
                // sending a code.
                if (phone.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }

                if (code.length() != 4) {
                    ToastUtils.showShort("请输入正确的验证码");
                    return;
                }

                NoViewModelRequest.getInstance(getLoadingDialog()).login(phone, code, new RequestDataCallback<LoginInfoBean>() {
                    @Override
                    public void result(LoginInfoBean data) {
                        //保存用户信息到本地
                        UserInfoUtils.saveUserInfo(data);
                        startActivity(MainActivity.class);
                        // Finishing removes the login screen from the back stack once the user
                        // info is saved.
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
                break;

            case R.id.privacy_protocal_tv://隐私协议
                WebActivity.starWebActivity(mContext, "隐私协议", App.getApplication().PRIVACY_PROTOCOL);
                break;

            case R.id.user_protocal_tv://用户协议
                WebActivity.starWebActivity(mContext, "用户协议", App.getApplication().REGIST_PROTOCOL);
                break;

            case R.id.verify_code_tv://获取验证码
                if (isCountDown) {
                    return;
                }
                String phoneNumber = mDataBinding.mobileEdit.getText().toString();
                // Gives two different toasts: a wrong length gets "请输入正确的手机号", and a right length
                // that fails the pattern gets "请输入有效的手机号".
                if (phoneNumber.length() == 11) {
                    if (isValidPhone(phoneNumber)) {
                        NoViewModelRequest.getInstance(getLoadingDialog()).smsSend(phoneNumber, new RequestDataCallback<Object>() {
                            @Override
                            public void result(Object data) {
                                ToastUtils.showShort("验证码已发送");
                                // The countdown starts only after the server confirms the send, so
                                // a failed request leaves the button usable at once.
                                startCountdownTimer();
                            }

                            @Override
                            public void error(String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
                    } else {
                        ToastUtils.showShort("请输入有效的手机号");
                    }
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }

                break;
        }
    }

    private void startCountdownTimer() {
        if (countDownTimer == null) {
            // The duration is fixed when the timer is built: 60 × 1000 = 60000 ms, ticking every
            // 1000 ms.
            countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The field is decremented per tick rather than derived from
                    // millisUntilFinished, so the first tick shows "59s"; onFinish restores it to
                    // 60.
                    countDownTime--;
                    mDataBinding.verifyCodeTv.setText(countDownTime + "s");
                }

                @Override
                public void onFinish() {
                    mDataBinding.verifyCodeTv.setText("重新获取");
                    countDownTime = 60;
                    isCountDown = false;
                }
            };

        }
        // Cancelling first makes a running timer restart from its full duration instead of failing
        // to start.
        countDownTimer.cancel();
        countDownTimer.start();
        isCountDown = true;
    }


    private boolean isValidPhone(String phone) {
        // Accepts 11 digits starting with 1 whose second digit is 3–9, e.g. 13812345678 matches
        // and 12012345678 does not.
        String regex = "^1[3456789]\\d{9}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phone).matches();
    }

    private void checkActivate() {
        // The default true means a fresh install sends the request. The flag is cleared only on
        // success, so a failed request is retried the next time this screen opens.
        boolean activate = SPUtils.getInstance().getBoolean("activate", true);
        if (activate) {
            NoViewModelRequest.getInstance().activate(new RequestDataCallback<Object>() {
                @Override
                public void result(Object data) {
                    SPUtils.getInstance().put("activate", false);
                }

                @Override
                public void error(String msg) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown stops with the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
