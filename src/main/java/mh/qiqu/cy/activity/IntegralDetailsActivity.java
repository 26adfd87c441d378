/*
 * Lists the user's points records in pages of 20, with pull-to-refresh and load-more. pageIndex is
 * the one shared state: refresh sets it to 1, load-more advances it, and the response handler
 * reads it to choose between replacing and appending the list and to pick which finish call to
 * make. An empty page marks the end of the data.
 */
package mh.qiqu.cy.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.IntegralDetailsCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.IntegraDetailsBean;
import mh.qiqu.cy.databinding.ActivityIntegralDetailsBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

public class IntegralDetailsActivity extends BaseNoModelActivity<ActivityIntegralDetailsBinding> {
    private IntegralDetailsCellAdapter integralDetailsCellAdapter;
    /**
     * Page being requested, starting at 1.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        integralDetailsCellAdapter = new IntegralDetailsCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(integralDetailsCellAdapter);
        // Load-more starts by itself when the list is scrolled to its end.
        mDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageIndex = 1;
                getIntegralListPage();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // The page number is advanced before the request. error() gives it back, so the
                // next load asks for the failed page again.
                pageIndex++;
                getIntegralListPage();
            }

        });
        // Shown by the adapter while it holds no records, such as after an empty first page.
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无记录～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        integralDetailsCellAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // The first load asks for page 1 without any refresh gesture.
        getIntegralListPage();
    }


    private void getIntegralListPage() {
        NoViewModelRequest.getInstance().getIntegralListPage(pageIndex, 20, new RequestDataCallback<List<IntegraDetailsBean>>() {
            @Override
            public void result(List<IntegraDetailsBean> data) {
                // pageIndex is read when the response arrives, so it decides between replacing and
                // appending.
                if (pageIndex == 1) {
                    integralDetailsCellAdapter.setNewInstance(data);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    integralDetailsCellAdapter.addData(data);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // An empty page, even the first one, turns off further load-more.
                if (data.isEmpty()) {
                    mDataBinding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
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

    @Override
    protected int onCreate() {
        return R.layout.activity_integral_details;
    }
}
