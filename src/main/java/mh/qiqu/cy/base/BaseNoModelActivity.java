/*
 * Base activity that locks portrait, applies a dark-font status bar through ImmersionBar, hands
 * itself to ActivityUtil.addActivity, inflates the subclass's layout through data binding, then
 * calls initView and initData in that order. Touch dispatch swallows a down event that comes
 * within 300 ms of the previous one. A single lazily built LoadingDialog is shown, hidden or
 * dismissed on the UI thread. onDestroy undoes the setup: it dismisses the dialog, unbinds the
 * binding, unregisters from EventBus when isRegisterEventBus says so, and removes the activity
 * through ActivityUtil.removeActivity.
 */
package mh.qiqu.cy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import mh.qiqu.cy.dialog.LoadingDialog;
import mh.qiqu.cy.util.ActivityUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 不使用Model架构的方式Activity
 */

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    protected String TAG = "";
    private LoadingDialog mLoadingDialog;
    protected DB mDataBinding;
    protected Context mContext;
    private long lastClickTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG = this.getClass().getSimpleName();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBar();
        ActivityUtil.getInstance().addActivity(this);
        // The binding is assigned before initView and initData run, so both may use mDataBinding.
        mDataBinding = initDataBinding(onCreate());
        initView();
        initData();
        // Registration comes last, after initData, and isRegisterEventBus must give the same
        // answer in onDestroy or the subscription stays.
        if (isRegisterEventBus())
            EventBus.getDefault().register(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the down, so no view sees the start of that gesture.
            if (isFastClick()) return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断 300ms 内有没有连续点击
     * @return true, 快速连续点击。
     *         false, 普通的点击
     */
    private boolean isFastClick() {
        long nowTime = System.currentTimeMillis();
        boolean flag = nowTime - lastClickTime < 300;
        // lastClickTime moves even on a rejected tap, so downs 0, 200 and 450 ms apart let only
        // the first through: 200 is 200 after 0, and 450 is 250 after 200.
        lastClickTime = nowTime;
        return flag;
    }


    /**
     * 返回要填充的布局 id
     */
    protected abstract int onCreate();

    protected DB initDataBinding(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
    }

    protected abstract void initView();

    protected abstract void initData();


    /**
     * 显示加载对话框
     */
    public void showDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeShowDialog();
            }
        });
    }

    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            // Cancelability is read only when the dialog is built, so a changed
            // loadingDialogCancelable takes effect only after a dismiss clears the instance.
            mLoadingDialog.setCancelable(loadingDialogCancelable());
        }
        return mLoadingDialog;
    }

    private void executeShowDialog() {
        // Showing is skipped on a finishing or destroyed activity, since its window can no longer
        // host a dialog.
        if (!isFinishing() && !isDestroyed()) {
            getLoadingDialog().show();
        }
    }


    /**
     * 隐藏加载对话框
     */
    public void dismissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeDismissDialog();
            }
        });
    }

    /**
     * 隐藏Dialog
     */
    protected void hideDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeHideDialog();
            }
        });
    }

    private void executeHideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // hide keeps the instance for the next show, unlike dismiss below, which drops it.
            mLoadingDialog.hide();
        }
    }

    private void executeDismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityUtil.getInstance().removeActivity(this);
    }

    public void startActivity(Class<? extends Activity> cla) {
        startActivity(new Intent(this, cla));
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    protected boolean loadingDialogCancelable() {
        return true;
    }


}
