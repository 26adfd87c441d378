/*
 * Shows a read-only list of past prizes. initView sets up the back button, the shared prize-row
 * adapter and an empty view, and initData loads the rows once through getData. It reuses the
 * current-prize screen's request, but with 1, 1000 and 1 as arguments, and writes the returned row
 * count to tvCount.
 */
package mh.qiqu.cy.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.PrizeCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.MyPrizeBean;
import mh.qiqu.cy.databinding.ActivityMyPrizeHistoryBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

/**
 * 奖品 历史记录
 */
public class MyPrizeHistoryActivity extends BaseNoModelActivity<ActivityMyPrizeHistoryBinding> implements View.OnClickListener {

    private PrizeCellAdapter prizeCellAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_my_prize_history;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        prizeCellAdapter = new PrizeCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(prizeCellAdapter);

        // The ivUser child view is registered as on the current-prize screen, but the handler
        // below is empty, so taps on it have no effect here.
        prizeCellAdapter.addChildClickViewIds(R.id.ivUser);
        prizeCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });

        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        prizeCellAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        NoViewModelRequest.getInstance().getUserPrizeListPage(1, 1000, 1, new RequestDataCallback<List<MyPrizeBean>>() {
            @Override
            public void result(List<MyPrizeBean> data) {
                // tvCount holds the number of rows in this response, for example 12 for a 12-item
                // list. On error a toast shows the message, and the list and count stay unchanged.
                mDataBinding.tvCount.setText(String.valueOf(data.size()));
                prizeCellAdapter.setNewInstance(data);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() ==  R.id.ivBack){
            finish();
        }
    }
}
