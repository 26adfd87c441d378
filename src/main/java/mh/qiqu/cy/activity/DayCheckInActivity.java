/*
 * Daily check-in screen. initData signs the user in, shows the day's award and, once sign-in
 * returns, refreshes the point total; in parallel it loads the task list. Tasks whose state is
 * "-1" can be activated from their row, and a successful activation flips the state to "0"
 * locally. Scrolling fades the title bar, the mall button closes the screen and posts
 * GoHomeEvent(1) on EventBus, and the point area opens IntegralDetailsActivity.
 */
package mh.qiqu.cy.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.QuestCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.SignInBean;
import mh.qiqu.cy.bean.TaskBean;
import mh.qiqu.cy.bean.UserInfoBean;
import mh.qiqu.cy.databinding.ActivityDayCheckInBinding;
import mh.qiqu.cy.dialog.CheckInDialog;
import mh.qiqu.cy.event.GoHomeEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class DayCheckInActivity extends BaseNoModelActivity<ActivityDayCheckInBinding> implements View.OnClickListener{

    private QuestCellAdapter adapterLeft;//新手任務

    @Override
    protected void initView() {
        // Loads the header animation from a remote JSON file.
        mDataBinding.ivTop.setAnimationFromUrl("http://img.app-assets.example/appJson/aqiandaozhuanjif.json");

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.ivTop.getLayoutParams();
        // A negative top margin of status-bar height plus one pixel shifts the header up into the
        // status bar area.
        layoutParams.setMargins(0, -BarUtils.getStatusBarHeight() - 1, 0, 0);

        mDataBinding.ivBack.setOnClickListener(this);

        init();

        mDataBinding.ivGoMall.setOnClickListener(this);
        mDataBinding.myPoint.setOnClickListener(this);
    }

    private void init() {
        setTitleLayout();

        //新手任务
        mDataBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(DayCheckInActivity.this));
        adapterLeft = new QuestCellAdapter();
        mDataBinding.recyclerViewLeft.setAdapter(adapterLeft);
        // Only the ivTask child view raises item-child clicks.
        adapterLeft.addChildClickViewIds(R.id.ivTask);
        adapterLeft.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e(TAG, "onItemChildClick: ++++++++" );
                TaskBean bean = adapterLeft.getItem(position);
                // Only tasks in state "-1" are activated; taps on tasks in other states do
                // nothing.
                if (bean.getState().equals("-1")) {
                    activateTask(position);
                }
            }
        });
    }

    private void setTitleLayout() {
        // View.setOnScrollChangeListener exists from API 23 (M); below that the title bar never
        // fades.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDataBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scroll is mapped to 0..1 over 200 px and clamped, and the title takes the
                    // inverse. Example: scrollY 50 gives 0.25, so title alpha is 0.75; at 200 or
                    // more the title is fully transparent.
                    float alpha = (float) (scrollY / 200.0);
                    if (alpha > 1) {
                        alpha = 1;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    mDataBinding.rlTitle.setAlpha(1 - alpha);
                }
            });
        }

    }

    @Override
    protected void initData() {
        GlideUtils.loadImage(SPUtils.getInstance().getString("avatar"), mDataBinding.ivHead);

        // getUserInfo is chained into the sign-in result rather than called here, so the balance
        // is read only after sign-in has returned.
        signIn();
        queryTask();
    }

    private void signIn() {
        NoViewModelRequest.getInstance().signIn(new RequestDataCallback<SignInBean>() {
            @Override
            public void result(SignInBean signInBean) {
                // A showPopup value of 1 shows the check-in dialog; the award is displayed either
                // way.
                if (signInBean.getShowPopup() == 1) {
                    new CheckInDialog(mContext).show();
                }
                mDataBinding.tvDayReward.setText(String.valueOf(signInBean.getAward()));

                getUserInfo();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getUserInfo() {
        NoViewModelRequest.getInstance().getUserInfo(new RequestDataCallback<UserInfoBean>() {
            @Override
            public void result(UserInfoBean infoBean) {
                mDataBinding.tvReward.setText(String.valueOf(infoBean.getIntegral()));
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void queryTask() {
        NoViewModelRequest.getInstance().queryTask(new RequestDataCallback<List<TaskBean>>() {
            @Override
            public void result(List<TaskBean> result) {
                // addData appends, so a second queryTask call would list the tasks twice.
                adapterLeft.addData(result);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void activateTask(int position) {
        // The bean is taken before the request so the callback updates that same object.
        TaskBean bean = adapterLeft.getItem(position);
        NoViewModelRequest.getInstance().activateTask(bean.getId(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object result) {
                // Mirrors the activation locally and rebinds only that row, without reloading the
                // list.
                bean.setState("0");
                adapterLeft.notifyItemChanged(position);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivGoMall:
                finish();
                // Finishes first, then posts GoHomeEvent(1) for a subscriber elsewhere to handle.
                EventBus.getDefault().post(new GoHomeEvent(1));
                break;
            case R.id.myPoint:
                startActivity(IntegralDetailsActivity.class);
                break;
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_day_check_in;
    }

}
