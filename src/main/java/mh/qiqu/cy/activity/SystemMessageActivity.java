/*
 * Shows a paged list of system messages, ten per request, and opens a detail screen when a row is
 * tapped. The pageIndex field is the state shared by the listeners and the request callback.
 * Pull-to-refresh sets it to 1, and load-more increments it, before each calls getData. The
 * callback reads pageIndex when the result arrives to decide whether to replace or append rows.
 * When the first page returns items, the id of its first message is saved in shared preferences
 * under "systemMessageID".
 */
package mh.qiqu.cy.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.SystemMessageCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.SystemMessageBean;
import mh.qiqu.cy.databinding.ActivitySystemMessageBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

public class SystemMessageActivity extends BaseNoModelActivity<ActivitySystemMessageBinding> {

    private SystemMessageCellAdapter systemMessageCellAdapter;
    /**
     * One-based number of the page to request; it must be set before getData runs, because the
     * callback reads it to choose between replacing and appending.
     */
    private int pageIndex=1;
    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        systemMessageCellAdapter = new SystemMessageCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(systemMessageCellAdapter);

        systemMessageCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Log.e(TAG, "onItemClick: -----"+position );
                // The position indexes the adapter's current list, so the bean passed on is the
                // one shown in the tapped row.
                SystemMessageBean messageBean = systemMessageCellAdapter.getItem(position);
                SystemMessageDetailsActivity.startActivity(mContext,messageBean);
            }
        });

        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // If pages 1 to 3 are loaded, pageIndex is 3; refresh sets it to 1, and the result
                // replaces every row instead of appending.
                pageIndex = 1;
                getData();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // Incremented before the request; error() decrements it again, so a failed page is
                // requested again next time.
                pageIndex++;
                getData();
            }
        });
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        // The adapter shows this view while its list is empty, for example when page 1 comes back
        // with no items.
        systemMessageCellAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Page size is fixed at 10, and pageIndex is read at the moment of the call.
        NoViewModelRequest.getInstance().getSystemMessage(pageIndex, 10, new RequestDataCallback<List<SystemMessageBean>>() {
            @Override
            public void result(List<SystemMessageBean> data) {
                if (pageIndex == 1) {
                    if (!data.isEmpty()) {
                        // An empty first page leaves any previously stored id unchanged.
                        SPUtils.getInstance().put("systemMessageID",data.get(0).getId());
                    }
                    // setNewInstance replaces the adapter's whole list, which drops rows appended
                    // from earlier pages.
                    systemMessageCellAdapter.setNewInstance(data);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    systemMessageCellAdapter.addData(data);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // Only an empty page, whether first or later, disables further load-more; a short
                // non-empty page, such as one with 4 items, does not.
                if (data.isEmpty()) {
                    mDataBinding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
                // The failed page is given back, so the next load asks for it again.
                if (pageIndex == 1) {
                    // A failure on page 1 leaves pageIndex at 1, since there is no earlier page to
                    // fall back to.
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
        return R.layout.activity_system_message;
    }
}
