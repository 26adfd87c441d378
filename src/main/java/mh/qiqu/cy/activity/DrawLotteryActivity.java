/*
 * Sells draws of one or three from the "shake" box and shows what was won. initData loads that box
 * and its prize grid, numbers the cells 01, 02 and so on, builds a win-rate line per tag, and
 * starts a ticker of winners. A draw tap opens PaymentActivity for a result. An OK result for
 * request code 1 hands the order number to getOrder, which plays lottie2 while it fetches the won
 * items. When lottie2 ends, the results dialog opens if the items have arrived; otherwise getOrder
 * runs once more before an error toast.
 */
package mh.qiqu.cy.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.DrawCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.bean.WinnerBean;
import mh.qiqu.cy.databinding.ActivityDrawLotteryBinding;
import mh.qiqu.cy.dialog.BoxDetailsDialog;
import mh.qiqu.cy.dialog.ShakingResultDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.CallRingtoneUtils;

public class DrawLotteryActivity extends BaseNoModelActivity<ActivityDrawLotteryBinding> implements View.OnClickListener {
    /**
     * Won items of the current order: cleared before each payment, filled by getOrder, and read
     * when lottie2 ends.
     */
    private List<MyBoxesHistoryBean> beanList;
    /**
     * Box from getData that is passed to PaymentActivity; it stays null until that load succeeds.
     */
    private BlindBoxBean blindBoxBean;
    private DrawCellAdapter drawCellAdapter;
    private String orderNo;
    /**
     * Created only with the first non-empty page of winners; it reposts runnable every 3 seconds.
     */
    private Handler handler;
    /**
     * Grows with each page of winners; the ticker cycles through it.
     */
    private ArrayList<WinnerBean> winnerBeanArrayList;
    /**
     * Position of the next winner to show; it wraps to 0 at the end of the list.
     */
    private int winnerBeanIndex = 0;
    /**
     * Per-tag win rates, shown under the grid and also sent to PaymentActivity.
     */
    private String probabilityDescription = "";

    @Override
    protected int onCreate() {
        return R.layout.activity_draw_lottery;
    }

    @Override
    protected void initView() {
        mDataBinding.lottieView.setAnimationFromUrl("http://cdn.example/appJson/akuaileyaojiangbj.json");
        mDataBinding.lottie1.setAnimationFromUrl("http://cdn.example/appJson/ayaoyiayojiqi.json");
        mDataBinding.lottie2.setAnimationFromUrl("http://cdn.example/appJson/niudan.json");
        ((RelativeLayout.LayoutParams) mDataBinding.lottieView.getLayoutParams()).setMargins(0, -BarUtils.getStatusBarHeight() - 100, 0, 0);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.oneDraw.setOnClickListener(this);
        mDataBinding.threeDraw.setOnClickListener(this);
        setTitleLayout();

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        drawCellAdapter = new DrawCellAdapter();
        mDataBinding.recyclerView.setAdapter(drawCellAdapter);
        drawCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a cell loads that prize's details by its sku number.
                BlindBoxListBean bean = drawCellAdapter.getData().get(position);
                showBoxDetailsDialog(bean.getSkuSn());
            }
        });

        mDataBinding.lottie2.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // beanList has to be filled by getOrder before lottie2 ends, or this falls through
                // to the retry path.
                if (beanList != null && !beanList.isEmpty()) {
                    ShakingResultDialog dialog = new ShakingResultDialog(mContext, beanList);
                    dialog.setClickListener(new ShakingResultDialog.ClickListener() {
                        @Override
                        public void again(int count) {
                            // Clearing the list keeps an old result from showing after the next
                            // payment.
                            beanList = null;
                            startActivity(mContext, blindBoxBean, count, true);
                        }
                    });
                    dialog.show();
                } else if (requestCount == 1) {
                    ToastUtils.showLong("网络异常,请联系客服");

                } else {
                    requestCount++;
                    getOrder();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void setTitleLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs only on API 23 and above; on older versions the title keeps its alpha.
            mDataBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onScrollChange(View view, int scrollX, int y, int oldScrollX, int oldScrollY) {
                    // 设置透明度的偏移量
                    float alphaOffset = (float) (y / 200.0);
                    // 设置alpha的范围[0, 1]
                    if (alphaOffset > 1) {
                        alphaOffset = 1;
                    } else if (alphaOffset < 0) {
                        alphaOffset = 0;
                    }
                    mDataBinding.rlTitle.setAlpha(1 - alphaOffset);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Created before the tips request so that its callback can append to it.
        winnerBeanArrayList = new ArrayList<>();
        getData();
        getShakeTipsList();
    }

    private void getData() {
        // Page 1 with size 1 yields the first "shake" box; an empty list leaves blindBoxBean null.
        NoViewModelRequest.getInstance(getLoadingDialog()).getListPage(1, 1, "shake", new RequestDataCallback<List<BlindBoxBean>>() {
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
                for (int i = 0; i < list.size(); i++) {
                    // Numbers cells with two digits: index 0 gives "01", index 8 gives "09" and
                    // index 9 gives "10".
                    if (i > 8) {
                        list.get(i).setTag((i + 1) + "");
                    } else {
                        list.get(i).setTag("0" + (i + 1));
                    }
                }

                //展示概率
                Set<String> set = new HashSet<>();
                // Each distinct tag appears once, with the win rate of its first item, as in "A:5%
                // ". The text is appended to probabilityDescription, not reset.
                for (BlindBoxListBean bean : list) {
                    String tagName = bean.getTagName();
                    if (!set.contains(tagName)) {
                        probabilityDescription = probabilityDescription + tagName + ":" + bean.getTagWinRate() + "%" + "  ";
                        set.add(tagName);
                    }
                }
                mDataBinding.tvProbability.setText(probabilityDescription);
                // The grid shows the whole list, so getOrder can copy cell numbers from it by sku.
                drawCellAdapter.setNewInstance(list);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void showBoxDetailsDialog(String skuSn) {
        NoViewModelRequest.getInstance().getBySkuSn(skuSn, new RequestDataCallback<StashBean>() {
            @Override
            public void result(StashBean bean) {
                BoxDetailsDialog dialog = new BoxDetailsDialog(mContext, bean);
                dialog.show();
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.oneDraw:
                // The amount sent to PaymentActivity is 1 here and 3 for threeDraw.
                beanList = null;
                startActivity(mContext, blindBoxBean, 1, true);
                break;
            case R.id.threeDraw:
                beanList = null;
                startActivity(mContext, blindBoxBean, 3, true);
                break;


        }
    }

    /**
     * Opens payment for request code 1, which is the code onActivityResult waits for to get the
     * order number.
     */
    private void startActivity(Context context, BlindBoxBean bean, int amount, boolean isShaking) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("amount", amount);
        intent.putExtra("isShaking", isShaking);
        intent.putExtra("probabilityDescription", probabilityDescription);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled payment or one without data starts no draw.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                orderNo = data.getStringExtra("orderNo");
                // Each new order starts with its single retry unused.
                requestCount = 0;
                getOrder();
            }
        }
    }

    /**
     * Retry counter for getOrder in the current order: 0 after payment, 1 once the retry is used.
     */
    private int requestCount = 0;

    private void getOrder() {
        // The animation starts before the request, and its end is where the result is read.
        mDataBinding.lottie2.playAnimation();
        NoViewModelRequest.getInstance().getWinProduct(orderNo, new RequestDataCallback<List<MyBoxesHistoryBean>>() {
            @Override
            public void result(List<MyBoxesHistoryBean> list) {
                for (MyBoxesHistoryBean bean : list) {
                    // Copies the grid cell number onto each won item with the same sku, so the
                    // results show the same number as the grid.
                    for (BlindBoxListBean bean1 : drawCellAdapter.getData()) {
                        if (bean.getSkuSn().equals(bean1.getSkuSn())) {
                            bean.setTag(bean1.getTag());
                        }
                    }
                }
                beanList = list;
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Next page of winners to request, 20 per page.
     */
    private int tipsPage = 1;

    private void getShakeTipsList() {
        NoViewModelRequest.getInstance().getShakeTipsList(tipsPage, 20, new RequestDataCallback<List<WinnerBean>>() {
            @Override
            public void result(List<WinnerBean> list) {
                // A screen already closed starts no ticker; the next refill asks for the next page.
                if (isDestroyed()) {
                    return;
                }
                tipsPage++;
                // Only the first non-empty page starts the ticker; later pages are only appended.
                // An empty first page leaves no handler.
                if (winnerBeanArrayList.isEmpty()) {
                    winnerBeanArrayList.addAll(list);
                    if (winnerBeanArrayList.isEmpty()) {
                        return;
                    }
                    handler = new Handler();
                    // The first winner appears after 100 ms, and the ones after it every 3
                    // seconds.
                    handler.postDelayed(runnable, 100);
                } else {
                    winnerBeanArrayList.addAll(list);
                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (winnerBeanIndex > winnerBeanArrayList.size() - 1) {
                winnerBeanIndex = 0;
            }
            WinnerBean bean = winnerBeanArrayList.get(winnerBeanIndex);

            mDataBinding.winners.addBubbles(bean);
            winnerBeanIndex++;
            // Fetches another page while fewer than four winners remain unshown: with 20 items,
            // this happens once index reaches 17.
            if (winnerBeanIndex > winnerBeanArrayList.size() - 4) {
                getShakeTipsList();
            }

            handler.postDelayed(this, 3000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The sound plays only while this screen is in the foreground.
        CallRingtoneUtils.getInstance().playHeart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CallRingtoneUtils.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so that it does not post to views of a destroyed screen.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }
}
