/*
 * Settings screen that shows the app version and sends each tapped row to another screen, a web
 * page or an account action. Logging out and deleting the account both close every open activity
 * and start LoginActivity. Logout does this locally right after turning off push. Account deletion
 * waits for the server request to succeed first.
 */
package mh.qiqu.cy.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.databinding.ActivitySetBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.push.PushHelper;
import mh.qiqu.cy.util.App;

public class SetActivity extends BaseNoModelActivity<ActivitySetBinding> implements View.OnClickListener {
    @Override
    protected int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        // The version name comes from the installed app, not from the layout.
        mDataBinding.tvVersionName.setText(AppUtils.getAppVersionName());
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvExit.setOnClickListener(this);
        mDataBinding.tvAccountSecurity.setOnClickListener(this);
        mDataBinding.tvAddressManagement.setOnClickListener(this);
        mDataBinding.tvPrivacySettings.setOnClickListener(this);
        mDataBinding.tvFeedback.setOnClickListener(this);
        mDataBinding.tvUserSettings.setOnClickListener(this);
        mDataBinding.tvUpdates.setOnClickListener(this);
        mDataBinding.tvCompanyName.setOnClickListener(this);
        mDataBinding.tvAccount.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvExit:
                //退出登录
                ExitDialog exitDialog = new ExitDialog(mContext);
                exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
                    @Override
                    public void agree() {
                        // Push is turned off first. The whole activity stack is then closed, and
                        // only after that is LoginActivity started, so the new login screen is not
                        // among the activities being finished.
                        PushHelper.disableUmPush(mContext);
                        ActivityUtils.finishAllActivities();
                        startActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                exitDialog.show();
                break;
            case R.id.tvAccountSecurity:
                //账号安全
                startActivity(DataEditActivity.class);
                break;
            case R.id.tvAddressManagement:
                //收货地址
                startActivity(DeliveryAddressActivity.class);
                break;
            case R.id.tvPrivacySettings:
                //隐私协议
                WebActivity.starWebActivity(mContext, "隐私协议", App.getApplication().PRIVACY_PROTOCOL);
                break;
            case R.id.tvFeedback:
                //问题反馈
                startActivity(FeedBackActivity.class);
                break;
            case R.id.tvUserSettings:
                //用户协议
                WebActivity.starWebActivity(mContext, "用户协议", App.getApplication().REGIST_PROTOCOL);
                break;
            case R.id.tvCompanyName:
                startActivity(CompanyNameActivity.class);
                break;
            case R.id.tvAccount:
                // Deletion is only requested after the user agrees in this dialog.
                ExitDialog exitDialog1 = new ExitDialog(mContext, "注销账号将清除您账号的所有数据,确定注销当前账号?");
                exitDialog1.setClickListener(new ExitDialog.ClickCallBack() {
                    @Override
                    public void agree() {
                        deleteAccount();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                exitDialog1.show();
                break;
            default:
                break;
        }
    }

    //注销账号
    private void deleteAccount() {
        // On success the same stack reset as logout runs, but push is not disabled here. On error
        // the server message is toasted and the user stays on this screen.
        NoViewModelRequest.getInstance().accountDelete(new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                ActivityUtils.finishAllActivities();
                startActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
