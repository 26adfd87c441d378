/*
 * Lists the user's box history ten records per page, with pull-to-refresh, load-more and an
 * optional state filter chosen from a drop-down panel. pageIndex and stateValue are shared state
 * that getData reads on every request. Refresh resets pageIndex to 1, load-more increments it
 * before requesting, and picking a new filter sets stateValue and reloads from page 1. A page-1
 * response replaces the adapter's list and later pages are appended. An empty page stops further
 * loading, and a failed later page rolls the counter back.
 */
package mh.qiqu.cy.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.BlindBoxHistoryCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxHistoryBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

/**
 * 功能：查看历史记录
 */

public class BlindBoxHistoryActivity extends BaseNoModelActivity<ActivityBlindBoxHistoryBinding> implements View.OnClickListener {


    @Override
    protected int onCreate() {
        return R.layout.activity_blind_box_history;
    }

    private BlindBoxHistoryCellAdapter blindBoxHistoryCellAdapter;

    @Override
    protected void initView() {
        mDataBinding.ivType.setOnClickListener(this);
        mDataBinding.ll1.setOnClickListener(this);
        mDataBinding.ll2.setOnClickListener(this);
        mDataBinding.ll3.setOnClickListener(this);
        mDataBinding.ll4.setOnClickListener(this);
        mDataBinding.ll5.setOnClickListener(this);
        mDataBinding.linearLayout.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        // Item taps below are only logged; no screen is opened from a row.
        blindBoxHistoryCellAdapter = new BlindBoxHistoryCellAdapter(false);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(blindBoxHistoryCellAdapter);

        blindBoxHistoryCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Log.e(TAG, "onItemClick: -----" + i);
            }
        });
        // Shown by the adapter whenever its list is empty, e.g. after a filter returns nothing.
        blindBoxHistoryCellAdapter.setEmptyView(new EmptyView(mContext));


        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Log.e(TAG, "onRefresh: -----");
                // Resetting before the request makes the response replace the list instead of
                // appending.
                pageIndex = 1;
                getData();
            }
        });

        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Log.e(TAG, "onLoadMore: ========");
                // Incremented before the request; the error branch of getData decrements it again.
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * One-based page number sent with each request.
     */
    private int pageIndex = 1;
    /**
     * -1 means no filter; getData sends it as null.
     */
    private int stateValue = -1;

    private void getData() {
        // Example: stateValue -1 sends null, so all states are returned; stateValue 2 sends 2; the
        // page size is always 10.
        NoViewModelRequest.getInstance().getOrderBoxesListPage(pageIndex, 10, stateValue == -1 ? null : stateValue, new RequestDataCallback<List<MyBoxesHistoryBean>>() {
            @Override
            public void result(List<MyBoxesHistoryBean> myBoxesHistoryBeans) {
                // Replace-or-append is decided by pageIndex as it stands when the response
                // arrives.
                if (pageIndex == 1) {
                    blindBoxHistoryCellAdapter.setNewInstance(myBoxesHistoryBeans);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    blindBoxHistoryCellAdapter.addData(myBoxesHistoryBeans);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // Only an empty page stops loading, so a short page such as 7 items still allows
                // one more load-more, which then returns empty.
                if (myBoxesHistoryBeans.isEmpty()) {
                    mDataBinding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
                // The failed page is given back, so the next load asks for it again.
                if (pageIndex == 1) {
                    // Page 1 has nothing to roll back, so only the refresh indicator is stopped.
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    pageIndex--;
                    mDataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Opens the filter panel; tapping the panel container itself (linearLayout) hides it
            // again.
            case R.id.ivType: //筛选
                mDataBinding.linearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.linearLayout:
                mDataBinding.linearLayout.setVisibility(View.GONE);
                break;
            // Row-to-code mapping: ll1 is all (-1), ll2 is 1, ll3 is 0, ll4 is 2 and ll5 is 3, so
            // row order differs from code order.
            case R.id.ll1://全部
                clickView(-1);
                break;
            case R.id.ll2:
                clickView(1);
                break;
            case R.id.ll3:
                clickView(0);
                break;
            case R.id.ll4:
                clickView(2);
                break;
            case R.id.ll5:
                clickView(3);
                break;
        }
    }

    private void clickView(int value) {
        // Picking the current filter again returns early, so no request is made and the panel
        // stays open.
        if (stateValue == value) {
            return;
        }
        setView(value);
        pageIndex = 1;
        getData();
        // The panel is hidden 200 ms later, after setView has already moved the check mark.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.linearLayout.setVisibility(View.GONE);
            }
        }, 200);

    }
    /**
     * Clears all five marks and then sets one; any value other than 0 to 3, including -1, marks
     * the "all" row iv1.
     */
    private void setView(int value) {
        stateValue = value;
        mDataBinding.iv1.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv2.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv3.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv4.setImageResource(R.mipmap.aweixuanzzz);
        mDataBinding.iv5.setImageResource(R.mipmap.aweixuanzzz);
        switch (value) {
            case 1:
                mDataBinding.iv2.setImageResource(R.mipmap.axuanzhong);
                break;
            case 0:
                mDataBinding.iv3.setImageResource(R.mipmap.axuanzhong);
                break;
            case 2:
                mDataBinding.iv4.setImageResource(R.mipmap.axuanzhong);
                break;
            case 3:
                mDataBinding.iv5.setImageResource(R.mipmap.axuanzhong);
                break;
            default:
                mDataBinding.iv1.setImageResource(R.mipmap.axuanzhong);
                break;
        }

    }
}
