/*
 * Shows a feedback wall for one blind box, using the BlindBoxBean from the Intent for both
 * fetching and posting feedback. Feedback is fetched in pages of 20 into feedbackListBeans. The
 * first non-empty page starts a Handler loop that adds one feedback bubble to feedbackLayout every
 * 3 seconds, wrapping back to the start at the end of the list. When the loop nears the end of the
 * list it asks for the next page, which is appended. onDestroy removes the pending callback, and
 * sending typed text posts it as new feedback and clears the field on success.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.FeedbackListBean;
import mh.qiqu.cy.databinding.ActivityBoxAllianceBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;

/**
 * 功能：箱友联盟
 *
 */

public class BoxAllianceActivity extends BaseNoModelActivity<ActivityBoxAllianceBinding> implements View.OnClickListener {

    private BlindBoxBean blindBoxBean;

    public static void startActivity(Context context, BlindBoxBean blindBoxBean) {
        Intent intent = new Intent(context, BoxAllianceActivity.class);
        intent.putExtra("BlindBoxBean", blindBoxBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Without the bean the screen closes at once and no click listeners are attached.
        blindBoxBean = (BlindBoxBean) getIntent().getSerializableExtra("BlindBoxBean");
        if (blindBoxBean == null) {
            finish();
            return;
        }

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivTip.setOnClickListener(this);
        mDataBinding.ivSend.setOnClickListener(this);
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_box_alliance;
    }

    /**
     * Every loaded page, in order; the bubble loop indexes into this list.
     */
    private ArrayList<FeedbackListBean> feedbackListBeans;

    @Override
    protected void initData() {
        feedbackListBeans = new ArrayList<>();
        getFeedbackListPage();
    }

    /**
     * Created only once the first page has items, so it stays null when there is no feedback;
     * onDestroy checks for that.
     */
    private Handler handler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing the pending runnable stops the loop, because each run only schedules the
            // next one.
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivTip: //提示
                startActivity(BoxAllianceTipsActivity.class);
                break;
            case R.id.ivSend:
                String content = mDataBinding.editText.getText().toString();
                // Only a fully empty string is rejected; whitespace-only text is sent.
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入内容");
                    break;
                }
                saveFeedback(content);

                break;

        }
    }


    /**
     * Next page to request; it advances only after a successful response.
     */
    private int currentPage = 1;

    private void getFeedbackListPage() {


        // Once some items are loaded, a total under 20 means the first page came back short, so no
        // further pages are requested. Example: 12 items stops fetching. With 20 or more loaded,
        // the request goes through whatever the last page held.
        if (!feedbackListBeans.isEmpty() && feedbackListBeans.size() < 20) {
            return;
        }
        NoViewModelRequest.getInstance().getFeedbackListPage(blindBoxBean.getId(), currentPage, 20, new RequestDataCallback<List<FeedbackListBean>>() {
            @Override
            public void result(List<FeedbackListBean> feedbackListBeans) {
                Log.e(TAG, "result: --------" + feedbackListBeans.size());
                // A screen already closed starts no bubble loop.
                if (isDestroyed()) {
                    return;
                }
                // The next fetch asks for the page after this one.
                currentPage++;

                // The callback's parameter shadows the field, so the field is reached through
                // BoxAllianceActivity.this. An empty field marks the first load.
                if (BoxAllianceActivity.this.feedbackListBeans.isEmpty()) {
                    BoxAllianceActivity.this.feedbackListBeans.addAll(feedbackListBeans);

                    // 没有数据时不启动轮播
                    if (!BoxAllianceActivity.this.feedbackListBeans.isEmpty()) {
                        handler = new Handler();
                        // The first bubble appears after 100 ms; the runnable then reschedules
                        // itself every 3 s on this same handler.
                        handler.postDelayed(runnable, 100);
                    }
                } else {
                    //加载更多
                    BoxAllianceActivity.this.feedbackListBeans.addAll(feedbackListBeans);
                }

            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private int beanIndex = 0; // 从第一项开始逐个输出

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 检查是否已经输出完所有的数据
            if (beanIndex > feedbackListBeans.size() - 1) {
                // Wraps back to the first item so the bubbles repeat endlessly.
                beanIndex = 0;
            }
            FeedbackListBean bean = feedbackListBeans.get(beanIndex);
            mDataBinding.feedbackLayout.addBubbles(bean);
            beanIndex++;

            // Prefetches when three or fewer items remain unshown. Example: with 20 items, size-4
            // is 16, so the fetch fires once beanIndex reaches 17. The call repeats on each later
            // tick until the size guard in getFeedbackListPage stops it.
            if (beanIndex > feedbackListBeans.size() - 4) {
                getFeedbackListPage();
            }

            // 设置定时器，每隔一定时间输出下一项数据
            handler.postDelayed(this, 3000); // 每隔3000毫秒（3秒）输出下一项数据
        }
    };

    /**
     * 新增反馈
     */
    private void saveFeedback(String content) {
        // On success the keyboard is hidden and the field cleared; the wall is not reloaded, since
        // new feedback goes to review first.
        NoViewModelRequest.getInstance().saveFeedback(blindBoxBean.getId(), content, new RequestDataCallback<Object>() {
            @Override
            public void result(Object o) {
                hideSoftInput();
                mDataBinding.editText.setText("");
                ToastUtils.showShort("提交成功 正在审核中");
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    // 隐藏键盘
    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }
}
