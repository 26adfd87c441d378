/*
 * Base fragment that inflates the subclass's layout through data binding in onCreateView, without
 * attaching it to the container, and returns its root. initView, initData and the optional
 * EventBus registration wait for onActivityCreated, when mActivity is set. The loading dialog
 * follows the activity base: it is built lazily from the context saved in onAttach and driven on
 * the main thread through ThreadUtils. The dialog is dismissed with the view in onDestroyView,
 * while unbinding and EventBus unregistering wait for onDestroy.
 */
package mh.qiqu.cy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;

import mh.qiqu.cy.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 不使用Model架构的方式Fragment
 */

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {

    protected String TAG = "";
    protected DB mDataBinding;
    private LoadingDialog mLoadingDialog;
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is kept from attach onward and is the context the LoadingDialog is built with;
        // nothing here clears it.
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = initDataBinding(inflater, onCreate(), container);
        return mDataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // This runs for every new view, so initView and initData run again when the view is
        // rebuilt, against the new mDataBinding.
        initView();
        initData();
        // A view rebuilt from the back stack comes here again while still registered.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs each visibility change at error level, naming the class twice because TAG already
        // holds the simple name.
        Log.e(TAG, "setUserVisibleHint: ---" + this.getClass().getSimpleName() + "---show:" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected DB initDataBinding(LayoutInflater inflater, int id, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(inflater, id, container, false);
    }

    /**
     * 显示加载对话框
     */
    protected void showDialog() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeShowDialog();
            }
        });
    }

    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCancelable(loadingDialogCancelable());
        }
        return mLoadingDialog;
    }

    private void executeShowDialog() {
        Activity ac = getActivity();
        // getActivity is null once detached, and the check keeps a late show from opening on a
        // gone or closing activity.
        if (ac != null && !ac.isFinishing() && !ac.isDestroyed()) {
            getLoadingDialog().show();
        }
    }


    /**
     * 隐藏Dialog
     */
    protected void hideDialog() {
        // Hide waits 10 ms while show and dismiss do not, so a showDialog issued within that gap
        // after hideDialog can be hidden by the late hide.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                executeHideDialog();
            }
        }, 10);
    }

    private void executeHideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.hide();
        }
    }

    /**
     * 隐藏加载框
     */
    protected void dismissDialog() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeDismissDialog();
            }
        });
    }

    private void executeDismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog goes with the view, so a fragment kept on the back stack loses it and builds
        // a fresh one on its next show.
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
        // isRegisterEventBus must answer as in onActivityCreated, or the registration stays.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void startActivity(Class<? extends Activity> cla) {
        // getActivity is passed as the Intent context, so this must be called while the fragment
        // is attached.
        startActivity(new Intent(getActivity(), cla));
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    protected boolean loadingDialogCancelable() {
        return true;
    }
}
