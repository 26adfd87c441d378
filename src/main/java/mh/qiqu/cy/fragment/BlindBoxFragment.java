/*
 * Shows a paged list of blind boxes with favourite toggles, and runs the new-user special offer
 * with its countdown banner. initView wires the list, the refresh layout and the header buttons;
 * initData loads page 1 and asks whether the offer applies, which leads either to the offer dialog
 * or to fetching the offer's remaining time. myPosition carries the row last tapped into
 * SurpriseBoxActivity, so onResume can either drop that row, when isNoviceSpecial is set, or
 * re-read its favourite state from the server. countDownTimer and countDownTime hold the
 * countdown, which onDestroy or a zero remaining time stops.
 */
package mh.qiqu.cy.fragment;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.DayCheckInActivity;
import mh.qiqu.cy.activity.DrawLotteryActivity;
import mh.qiqu.cy.activity.MyPrizeActivity;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.activity.WebActivity;
import mh.qiqu.cy.adapter.BlindBoxCellAdapter;
import mh.qiqu.cy.base.BaseNoModelFragment;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.databinding.FragmentBlindBoxBinding;
import mh.qiqu.cy.dialog.NewSpecialDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.view.EmptyView;

public class BlindBoxFragment extends BaseNoModelFragment<FragmentBlindBoxBinding> implements View.OnClickListener {
    private BlindBoxCellAdapter blindBoxCellAdapter;
    /**
     * One-based page number sent to getListPage; refresh resets it to 1, load-more advances it,
     * and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * Adapter index of the row last opened by tap, or -1 when none; it is cleared after onResume
     * removes the row or after the favourite check returns.
     */
    private int myPosition = -1;

    /**
     * Read and cleared in onResume; when true, the row at myPosition is removed instead of having
     * its favourite state re-checked. Being static, it is shared by every instance of this
     * fragment.
     */
    public static boolean isNoviceSpecial = false;

    /**
     * Null whenever no countdown is running; getDiscountDueTime relies on that to decide whether
     * to start one or leave the running one alone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds left on the offer; replaced by the server's value before a timer starts and lowered
     * by one on every tick, and the banner text is built from it.
     */
    private int countDownTime = 70;

    @Override
    protected int onCreate() {
        return R.layout.fragment_blind_box;
    }

    @Override
    protected void initView() {
        mDataBinding.ivTop.setAnimationFromUrl("http://img.mh-assets.example/appJson/abeijsy.json");
        mDataBinding.ivDayTask.setAnimationFromUrl("http://img.mh-assets.example/appJson/ameiriqiand.json");
        mDataBinding.ivDrawLottery.setAnimationFromUrl("http://img.mh-assets.example/appJson/akuaileyaoji.json");

        mDataBinding.axinrentehui.setAnimationFromUrl("http://img.mh-assets.example/appJson/axinrentehui.json");

        // The top animation is pulled up by the status bar height plus one pixel so it draws
        // behind the status bar; with a 63-pixel bar the top margin becomes -64.
        int stateHeight = BarUtils.getStatusBarHeight()+1;
        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) mDataBinding.ivTop.getLayoutParams();
        lottieParams.setMargins(0, -stateHeight, 0, 0);

        mDataBinding.ivDayTask.setOnClickListener(this);
        mDataBinding.ivDrawLottery.setOnClickListener(this);
        mDataBinding.ivRule.setOnClickListener(this);
        mDataBinding.rlCountDown.setOnClickListener(this);

        blindBoxCellAdapter = new BlindBoxCellAdapter();
        // With no item animator, the notifyItemChanged calls used for favourite toggles redraw a
        // row without a change animation.
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setItemAnimator(null);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(blindBoxCellAdapter);

        blindBoxCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Log.e(TAG, "onItemClick: ------");
                // Remembered so onResume knows which row to remove or re-check when the user comes
                // back.
                myPosition = i;
                BlindBoxBean bean = (BlindBoxBean) adapter.getData().get(i);
                SurpriseBoxActivity.startActivity(mContext,bean);
            }
        });

        blindBoxCellAdapter.addChildClickViewIds(R.id.ivLike);
        blindBoxCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                Log.e(TAG, "onItemChildClick:----" + i);
                BlindBoxBean bean = (BlindBoxBean) adapter.getData().get(i);
                // The local flag is flipped before the server call, so the heart icon changes at
                // once; a failed call only shows a toast and the row keeps the new state.
                if (bean.getUserFavor()==0){
                    bean.setUserFavor(1);
                    boxesSaveFavor(bean.getId());
                }else {
                    bean.setUserFavor(0);
                    boxesRemoveFavor(bean.getId());
                }
                // With a header view the data rows sit after the header, so data index i is
                // adapter position i + 1.
                if (adapter.getHeaderLayout() != null) {
                    adapter.notifyItemChanged(i + 1);
                } else {
                    adapter.notifyItemChanged(i);
                }
            }
        });

        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // A pull-down always restarts from page 1, and getData then replaces the list
                // instead of appending to it.
                pageIndex = 1;
                getData();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // The page is advanced before the request; the error path in getData steps it
                // back.
                pageIndex++;
                getData();
            }
        });
        mDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Shown by the adapter while its data list is empty.
        blindBoxCellAdapter.setEmptyView(new EmptyView(getContext()));

    }

    @Override
    protected void initData() {
        // The list and the offer check are separate requests and may return in either order.
        getData();
        checkDiscount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only while a countdown runs: getDiscountDueTime never restarts a running timer, so this
        // call can only hide the banner and stop the timer when the server reports no time left.
        if (isVisibleToUser) {
            if (countDownTimer!=null){
                getDiscountDueTime();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so the removal runs once. The row is removed only when a tap on
        // this list set myPosition; a box opened from another screen leaves it at -1.
        if (isNoviceSpecial){
            isNoviceSpecial=false;
            if (myPosition==-1) return;
            blindBoxCellAdapter.remove(myPosition);
            myPosition=-1;
        }else {
            // Reached only when the flag was false; it does nothing unless a row was tapped.
            checkBoxesFavor();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDayTask://每日签到
                startActivity(DayCheckInActivity.class);
                break;
            case R.id.ivDrawLottery://抽奖机
                startActivity(DrawLotteryActivity.class);
                break;
            case R.id.ivRule:
                // Opens the rules page in a WebActivity, using the introduction address held by
                // the application object.
                WebActivity.starWebActivity(mContext, "玩法规则", App.getApplication().INTRODUCTION);
                break;
            // The countdown banner opens the prizes screen.
            case R.id.rlCountDown:
                startActivity(MyPrizeActivity.class);
                break;
        }
    }

    private void startCountdownTimer() {
        mDataBinding.rlCountDown.setVisibility(View.VISIBLE);
        // An existing timer is reused; the callers in this class only get here when the field is
        // null.
        if (countDownTimer == null) {
            // Total length is the remaining seconds in milliseconds with a tick every second; 90
            // seconds gives 90000 ms.
            countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // The shown text comes from the field, not from the milliseconds the timer
                    // passes in, so each tick lowers the field first.
                    countDownTime--;
                    mDataBinding.tvCountDown.setText(convertSecondsToHMS(countDownTime));
                }

                @Override
                public void onFinish() {
                    // Nulling the field lets a later due-time result start a new timer.
                    countDownTimer = null;
                    mDataBinding.rlCountDown.setVisibility(View.GONE);
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds; 3725 gives 01:02:05, and
     * hours do not wrap at 24, so 90000 gives 25:00:00.
     */
    private String convertSecondsToHMS(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer touch the binding after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    //获取惊喜盲盒列表
    private void getData() {
        // Requests ten boxes for the current pageIndex, passing an empty string as the third
        // argument.
        NoViewModelRequest.getInstance().getListPage(pageIndex, 10, "", new RequestDataCallback<List<BlindBoxBean>>() {
            @Override
            public void result(List<BlindBoxBean> beans) {
                // Page 1 replaces the list and any later page is appended; each branch closes the
                // matching refresh or load-more spinner.
                if (pageIndex == 1) {
                    blindBoxCellAdapter.setNewInstance(beans);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    blindBoxCellAdapter.addData(beans);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // An empty page tells the refresh layout there is no more data, which stops
                // further load-more calls.
                if (beans.isEmpty()) {
                    mDataBinding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
                // The failed page is given back, so the next load asks for it again.
                if (pageIndex == 1) {
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    pageIndex--;
                    mDataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    //添加盲盒收藏
    private void boxesSaveFavor(int id) {
        // On success nothing more is done, because the row was already updated before the call.
        NoViewModelRequest.getInstance().boxesSaveFavor(id, new RequestDataCallback<Object>() {
            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void result(Object data) {

            }
        });
    }

    //取消收藏盲盒
    private void boxesRemoveFavor(int id) {
        // As with adding a favourite, only errors are reported.
        NoViewModelRequest.getInstance().boxesRemoveFavor(id, new RequestDataCallback<Object>() {
            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void result(Object data) {

            }
        });
    }

    //检查用户是否收藏了盲盒
    private void checkBoxesFavor() {
        if (myPosition==-1){
            return;
        }
        // The bean is read before the request and the callback writes into that same object, so
        // only a redraw of its position is needed afterwards.
        BlindBoxBean blindBoxBean = blindBoxCellAdapter.getItem(myPosition);
        NoViewModelRequest.getInstance().checkBoxesFavor(blindBoxBean.getId(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // Any non-null result counts as favourited; null means not favourited.
                if (data!=null){
                    blindBoxBean.setUserFavor(1);
                }else {
                    blindBoxBean.setUserFavor(0);
                }
                if (blindBoxCellAdapter.getHeaderLayout() != null) {
                    blindBoxCellAdapter.notifyItemChanged(myPosition + 1);
                } else {
                    blindBoxCellAdapter.notifyItemChanged(myPosition);
                }
                // Cleared on success and on error, so the next onResume does not check the same
                // row again.
                myPosition=-1;
            }

            @Override
            public void error(String msg) {
                myPosition=-1;
                ToastUtils.showShort(msg);
            }
        });
    }

    //检查用户是否享受过新人特惠
    private void checkDiscount() {
        NoViewModelRequest.getInstance().checkDiscount(new RequestDataCallback<Integer>() {
            @Override
            public void result(Integer data) {
                // A result of 1 shows the offer dialog; any other value fetches the remaining
                // time, which also hides the banner when none is left.
                if (data==1){
                    showNew();
                }else {
                    getDiscountDueTime();
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //获取新人订单过期时间
    private void getDiscountDueTime(){
        NoViewModelRequest.getInstance().getDiscountDueTime(new RequestDataCallback<Integer>() {
            @Override
            public void result(Integer data) {
                // Positive seconds start a countdown only when none is running, so repeated calls
                // do not reset it; zero or less hides the banner and stops any timer.
                if (data>0){
                    if(countDownTimer==null){
                        countDownTime = data;
                        startCountdownTimer();
                    }
                }else {
                    mDataBinding.rlCountDown.setVisibility(View.GONE);
                    if (countDownTimer!=null){
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    //领取新人特惠
    private void receiveDiscount() {
        NoViewModelRequest.getInstance().receiveDiscount(new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // After claiming, the remaining time is fetched to start the countdown banner, and
                // the prizes screen is opened.
                ToastUtils.showShort("新人特惠领取成功，有效期24小时");
                getDiscountDueTime();
                startActivity(MyPrizeActivity.class);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void showNew() {
        // Confirming the dialog claims the offer through receiveDiscount.
        NewSpecialDialog dialog = new NewSpecialDialog(mContext);
        dialog.setClickListener(new NewSpecialDialog.ClickListener() {
            @Override
            public void sure() {
                receiveDiscount();
            }
        });
        dialog.show();
    }

}
