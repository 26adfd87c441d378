/*
 * Runs a nine-cell prize draw that is paid for with draw counts. initData loads the first box
 * listed under the key "suipianchoujiang", then that box's prize list, which fills the cells, and
 * then the user info that sets the draw count and shard progress. A tap on the pan goes through
 * onAnimStart, which asks the server for a prize in openLottery. The answer picks the cell where
 * the pan stops, and onAnimEnd shows the prize dialog and reloads the user info. The visibility of
 * the count text is the busy flag that these callbacks share.
 */
package mh.qiqu.cy.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.bean.LotteryBean;
import mh.qiqu.cy.bean.UserInfoBean;
import mh.qiqu.cy.databinding.ActivityDrawGiftBinding;
import mh.qiqu.cy.dialog.PrizeDialog;
import mh.qiqu.cy.event.FinishEvent;
import mh.qiqu.cy.event.GoHomeEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;
import mh.qiqu.cy.view.NineLuckPan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawGiftActivity extends BaseNoModelActivity<ActivityDrawGiftBinding> implements View.OnClickListener {
    /**
     * Draws left, set only from the user info response; zero blocks a spin in onAnimStart.
     */
    private int lotteryCount = 0;
    /**
     * Prize list in cell order; openLottery matches the won title against it to pick the stop
     * cell.
     */
    private List<BlindBoxListBean> listBean;
    /**
     * Latest draw result; the prize dialog shows it once the pan stops.
     */
    private LotteryBean lotteryBean;
    /**
     * First box returned by getData; it stays null until that load succeeds, and onAnimStart
     * checks it before spinning.
     */
    private BlindBoxBean blindBoxBean;
    @Override
    protected int onCreate() {
        return R.layout.activity_draw_gift;
    }

    @Override
    protected void initView() {
        mDataBinding.ivGet.setAnimationFromUrl("http://cdn.example/appJson/achoujiangcishu.json");
        mDataBinding.ivMy.setAnimationFromUrl("http://cdn.example/appJson/awodejiangp.json");
        mDataBinding.animationView.setAnimationFromUrl("http://cdn.example/appJson/ajisuipianbiaoti.json");
        mDataBinding.lottery.setAnimationFromUrl("http://cdn.example/appJson/alijichoujiang.json");
        mDataBinding.shouzhi.setAnimationFromUrl("http://cdn.example/appJson/ashouzhi.json");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivGet.setOnClickListener(this);
        mDataBinding.ivMy.setOnClickListener(this);
        //添加动画开始之前样式
        Glide.with(mContext).load(R.mipmap.alijichoujiang).into(mDataBinding.imageView);
        // The pan reports a tap through onAnimStart and its stop through onAnimEnd, so both ends
        // of one draw are handled here.
        mDataBinding.luckpan.setOnLuckPanAnimEndListener(new NineLuckPan.OnLuckPanAnimEndListener() {
            @Override
            public void onAnimStart() {
                // A tap only starts a draw when a draw count remains and the box has loaded. If
                // the box is missing, it is reloaded instead of spinning. The count is hidden while
                // a draw is under way, so a tap then starts no second one.
                if (mDataBinding.tvNumber.getVisibility() == View.GONE) {
                    return;
                }
                if (lotteryCount == 0) {
                    ToastUtils.showShort("当前抽奖次数为0");
                    return;
                }
                if (blindBoxBean == null) {
                    ToastUtils.showShort("当前网络异常");
                    getData();
                    return;
                }
                // Hiding the count marks a draw as under way; onAnimEnd, or an error in
                // openLottery, shows it again.
                mDataBinding.tvNumber.setVisibility(View.GONE);
                mDataBinding.shouzhi.setVisibility(View.GONE);
                mDataBinding.lottery.setAnimationFromUrl("http://cdn.example/appJson/achoujiangzhong.json");
                mDataBinding.lottery.playAnimation();
                // The pan does not spin yet; the spin starts only when the server answers, in
                // openLottery.
                openLottery();

            }

            @Override
            public void onAnimEnd(int index, String awardName) {
                // Showing the count again ends the busy state, so the next tap can start a draw.
                mDataBinding.tvNumber.setVisibility(View.VISIBLE);
                mDataBinding.lottery.setAnimationFromUrl("http://cdn.example/appJson/alijichoujiang.json");
                mDataBinding.lottery.playAnimation();
                //结束后弹出恭喜获得对话框
                new PrizeDialog(mContext, lotteryBean).show();
                // Reloads the draw count and shard progress from the server after each finished
                // draw.
                DrawGiftActivity.this.getUserInfo();
            }
        });

    }

    @Override
    protected void initData() {
        getData();

    }

    /**
     * Closes this screen whenever a FinishEvent is posted; delivery depends on isRegisterEventBus
     * returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishEvent event){
        finish();
    }
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivGet:
                // Posts GoHomeEvent(0) to its listeners, then closes this screen.
                EventBus.getDefault().post(new GoHomeEvent(0));
                finish();
                break;
            case R.id.ivMy:
                startActivity(MyPrizeActivity.class);
                break;
        }
    }

    private void getUserInfo() {
        NoViewModelRequest.getInstance().getUserInfo(new RequestDataCallback<UserInfoBean>() {
            @Override
            public void result(UserInfoBean bean) {
                // Shows progress within the current group of three paid boxes: for example, 7 paid
                // boxes give 7 % 3 = 1, so the text reads "1/3".
                mDataBinding.tvDebris.setText(bean.getPayBoxesCount() % 3 + "/3");
                lotteryCount = bean.getLotteryCount();
                mDataBinding.tvNumber.setText("抽奖次数:" + bean.getLotteryCount());
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void getData() {
        // Asks for page 1 with size 1, so at most the first box is used. An empty list or an error
        // leaves blindBoxBean null, and a later tap then calls getData again.
        NoViewModelRequest.getInstance(getLoadingDialog()).getListPage(1, 1, "suipianchoujiang", new RequestDataCallback<List<BlindBoxBean>>() {
            @Override
            public void result(List<BlindBoxBean> list) {
                if (list.isEmpty()) {
                    ToastUtils.showShort("服务器异常");
                } else {
                    blindBoxBean = list.get(0);
                    getBoxListPage(blindBoxBean);

                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void getBoxListPage(BlindBoxBean bean) {
        NoViewModelRequest.getInstance().getBoxListPage(bean.getId(), new RequestDataCallback<List<BlindBoxListBean>>() {
            @Override
            public void result(List<BlindBoxListBean> list) {
                // The user info is requested as soon as the prize list arrives, before the cell
                // images are set.
                getUserInfo();
                listBean = list;
                // Only the first eight prizes get a cell; later items match no case and are not
                // shown.
                for (int i = 0; i < list.size(); i++) {
                    BlindBoxListBean bean = list.get(i);
                    switch (i) {
                        case 0:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv1);
                            break;
                        case 1:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv2);
                            break;
                        case 2:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv3);
                            break;
                        case 3:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv4);
                            break;
                        case 4:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv5);
                            break;
                        case 5:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv6);
                            break;
                        case 6:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv7);
                            break;
                        case 7:
                            GlideUtils.loadImage(bean.getImgUrl(), mDataBinding.iv8);
                            break;
                    }
                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void openLottery() {
        // blindBoxBean is non-null here because onAnimStart returns early while it is null.
        NoViewModelRequest.getInstance().openLottery(blindBoxBean.getId(), new RequestDataCallback<LotteryBean>() {
            @Override
            public void result(LotteryBean bean) {
                DrawGiftActivity.this.lotteryBean = bean;
                // If no prize title equals the won title, index stays 0 and the pan stops on the
                // first cell.
                int index = 0;
                for (int i = 0; i < listBean.size(); i++) {
                    // The first match wins: with titles A, B, A and a won A, the pan stops at cell
                    // 0.
                    if (listBean.get(i).getTitle().equals(lotteryBean.getTitle())) {
                        index = i;
                        break;
                    }
                }


                Log.e(TAG, "onAnimStart: ------" + index + lotteryBean.toString());
                // The stop cell is set before the spin starts; onAnimEnd then reports the finished
                // draw.
                mDataBinding.luckpan.setmLuckNum(index);
                mDataBinding.luckpan.startAnim();

            }

            @Override
            public void error(String message) {
                // A failed draw undoes the busy state from onAnimStart and restores the idle
                // animation; the pan was never started.
                mDataBinding.tvNumber.setVisibility(View.VISIBLE);
                mDataBinding.lottery.setAnimationFromUrl("http://cdn.example/appJson/alijichoujiang.json");
                mDataBinding.lottery.playAnimation();
                ToastUtils.showShort(message);
            }
        });
    }
}
