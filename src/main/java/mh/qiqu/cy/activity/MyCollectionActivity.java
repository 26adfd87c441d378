/*
 * Shows the user's favourites in two paged, pull-to-refresh lists: mall products in a two-column
 * grid and blind boxes in a single column, with two tabs that choose which list is visible.
 * initView wires the tabs, adapters, click handlers and refresh layouts, and initData then loads
 * the first page of both lists. Each list keeps its own page counter. The refresh and load-more
 * listeners reset or advance that counter before calling getMall or getBox, and the request
 * callbacks read it to decide between replacing and appending. Tapping a row's like icon sends a
 * remove-favourite request and drops the row locally.
 */
package mh.qiqu.cy.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.BlindBoxCellAdapter;
import mh.qiqu.cy.adapter.MallCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.databinding.ActivityMyCollectionBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

public class MyCollectionActivity extends BaseNoModelActivity<ActivityMyCollectionBinding> {
    /**
     * Next blind-box page to request; the value 1 means the result replaces the list instead of
     * being appended to it.
     */
    private int boxPageIndex = 1;
    /**
     * Next product page to request, with the same meaning of 1 as boxPageIndex.
     */
    private int mallPageIndex = 1;

    @Override
    protected void initView() {
        // Selecting a tab enlarges and darkens its label, gives it the highlight background,
        // resets the other label to 15 and the grey colour, and shows only its own refresh layout.
        // The two tab listeners mirror each other, so a change to one look needs the same change
        // in the other.
        mDataBinding.tvCommodityCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.tvCommodityCollection.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvCommodityCollection.setTextSize(18);
                mDataBinding.tvCommodityCollection.setBackgroundResource(R.mipmap.ashangpsc);
                mDataBinding.tvBlindBoxCollection.setTextColor(Color.parseColor("#B8BED8"));
                mDataBinding.tvBlindBoxCollection.setTextSize(15);
                mDataBinding.tvBlindBoxCollection.setBackground(null);

                mDataBinding.rlMall.setVisibility(View.VISIBLE);
                mDataBinding.rlBox.setVisibility(View.GONE);
            }
        });
        mDataBinding.tvBlindBoxCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.tvBlindBoxCollection.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBlindBoxCollection.setTextSize(18);
                mDataBinding.tvBlindBoxCollection.setBackgroundResource(R.mipmap.ashangpsc);
                mDataBinding.tvCommodityCollection.setTextColor(Color.parseColor("#B8BED8"));
                mDataBinding.tvCommodityCollection.setTextSize(15);
                mDataBinding.tvCommodityCollection.setBackground(null);
                mDataBinding.rlBox.setVisibility(View.VISIBLE);
                mDataBinding.rlMall.setVisibility(View.GONE);
            }
        });
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mallCellAdapter = new MallCellAdapter();
        // Two columns for products; the blind-box list below uses one.
        mDataBinding.rvMall.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvMall.setAdapter(mallCellAdapter);
        mallCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemClick: -----" + position);
                // The adapter's data list is indexed by the adapter position, so the clicked row's
                // bean is read directly from it.
                MallBean mallBean = (MallBean) adapter.getData().get(position);
                ProductDetailsActivity.startActivity(mContext, mallBean);
            }
        });
        // Child clicks are delivered only for ids registered here, so the like icon is the one
        // child view that leads to removal.
        mallCellAdapter.addChildClickViewIds(R.id.ivLike);
        mallCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemChildClick:----" + position);
                MallBean mallBean = (MallBean) adapter.getData().get(position);
                // The SKU is read before adapter.remove, because after removal the same position
                // holds a different item. The row is dropped straight after the request is sent,
                // without waiting for its reply.
                productRemoveFavor(mallBean.getSkuSn());
                adapter.remove(position);
                adapter.notifyItemChanged(position);
            }
        });
        // Load more then fires by itself when the list is scrolled to its end, reaching the
        // load-more listener below.
        mDataBinding.rlMall.setEnableAutoLoadMore(true);
        mDataBinding.rlMall.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // Restarting at page 1 makes getMall replace the adapter data instead of
                // appending.
                mallPageIndex = 1;
                getMall();
            }
        });
        mDataBinding.rlMall.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // Advanced before the request; getMall's error callback steps it back if the page
                // fails.
                mallPageIndex++;
                getMall();
            }
        });
        // Shown by the adapter when its data is empty, for example after page 1 returns no items.
        EmptyView mallEmptyView = new EmptyView(mContext);
        mallEmptyView.setEmptyText("暂无数据～");
        mallEmptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        mallCellAdapter.setEmptyView(mallEmptyView);

        blindBoxCellAdapter = new BlindBoxCellAdapter();
        mDataBinding.rvBox.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvBox.setAdapter(blindBoxCellAdapter);
        blindBoxCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BlindBoxBean blindBoxBean = (BlindBoxBean) adapter.getData().get(position);
                SurpriseBoxActivity.startActivity(mContext, blindBoxBean);
            }
        });
        blindBoxCellAdapter.addChildClickViewIds(R.id.ivLike);
        blindBoxCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemChildClick:----" + position);
                BlindBoxBean blindBoxBean = (BlindBoxBean) adapter.getData().get(position);
                // Blind boxes are removed by numeric id, while products are removed by SKU.
                boxesRemoveFavor(blindBoxBean.getId());
                adapter.remove(position);
                adapter.notifyItemChanged(position);
            }
        });
        mDataBinding.rlBox.setEnableAutoLoadMore(true);
        mDataBinding.rlBox.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // Restarting at page 1 makes getBox replace the adapter data.
                boxPageIndex = 1;
                getBox();
            }
        });
        mDataBinding.rlBox.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // getBox's error callback steps this back if the page fails.
                boxPageIndex++;
                getBox();
            }
        });
        // A second EmptyView instance is needed because one Android view cannot sit in two
        // parents.
        EmptyView boxEmptyView = new EmptyView(mContext);
        boxEmptyView.setEmptyText("暂无数据～");
        boxEmptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        blindBoxCellAdapter.setEmptyView(boxEmptyView);
    }

    private void getMall() {
        // Requests pages of 10. With mallPageIndex 1 the result replaces the list and ends the
        // refresh animation; with 3 it is appended and ends the load-more animation.
        NoViewModelRequest.getInstance().getMallListPageFavor(mallPageIndex, 10, new RequestDataCallback<List<MallBean>>() {
            @Override
            public void result(List<MallBean> data) {
                if (mallPageIndex == 1) {
                    mallCellAdapter.setNewInstance(data);
                    mDataBinding.rlMall.finishRefresh();
                } else {
                    mallCellAdapter.addData(data);
                    mDataBinding.rlMall.finishLoadMore();
                }

                // Only an empty page marks the end and stops further load-more; a short page such
                // as 4 of 10 items leaves load-more enabled.
                if (data.isEmpty()) {
                    mDataBinding.rlMall.setNoMoreData(true);
                }
            }

            @Override
            public void error(String e) {
                ToastUtils.showShort(e);
                // The failed page is given back, so the next load asks for it again.
                if (mallPageIndex == 1) {
                    mDataBinding.rlMall.finishRefresh();
                } else {
                    mallPageIndex--;
                    mDataBinding.rlMall.finishLoadMore();
                }
            }
        });
    }

    /**
     * Removes a product favourite by SKU. Only a failure is reported, as a toast; a success needs
     * no action because the row was already removed.
     */
    private void productRemoveFavor(String sku) {
        NoViewModelRequest.getInstance().productRemoveFavor(sku, new RequestDataCallback<Object>() {
            @Override
            public void error(String e) {
                ToastUtils.showShort(e);
            }

            @Override
            public void result(Object data) {

            }
        });
    }

    /**
     * Same flow as getMall, for blind boxes: page 1 replaces the list and ends the refresh, and
     * later pages append and end the load-more.
     */
    private void getBox() {
        NoViewModelRequest.getInstance().getListPageFavor(boxPageIndex, 10, new RequestDataCallback<List<BlindBoxBean>>() {
            @Override
            public void result(List<BlindBoxBean> data) {
                if (boxPageIndex == 1) {
                    blindBoxCellAdapter.setNewInstance(data);
                    mDataBinding.rlBox.finishRefresh();
                } else {
                    blindBoxCellAdapter.addData(data);
                    mDataBinding.rlBox.finishLoadMore();
                }

                // As in getMall, only an empty page stops further load-more.
                if (data.isEmpty()) {
                    mDataBinding.rlBox.setNoMoreData(true);
                }
            }

            @Override
            public void error(String e) {
                ToastUtils.showShort(e);
                // The failed page is given back, so the next load asks for it again.
                if (boxPageIndex == 1) {
                    mDataBinding.rlBox.finishRefresh();
                } else {
                    boxPageIndex--;
                    mDataBinding.rlBox.finishLoadMore();
                }
            }
        });
    }

    /**
     * Removes a blind-box favourite by id. Only a failure is reported, as a toast.
     */
    private void boxesRemoveFavor(int boxId) {
        NoViewModelRequest.getInstance().boxesRemoveFavor(boxId, new RequestDataCallback<Object>() {
            @Override
            public void error(String e) {
                ToastUtils.showShort(e);
            }

            @Override
            public void result(Object data) {

            }
        });
    }

    @Override
    protected void initData() {
        // Both lists load their first page at start, independently, so the hidden tab is already
        // filled when it is opened.
        getMall();
        getBox();
    }

    @Override
    protected int onCreate() {
        // Supplies this screen's layout resource id.
        return R.layout.activity_my_collection;
    }

    /**
     * Both adapters are created in initView, which has to run before the request callbacks in
     * getMall and getBox write into them.
     */
    private MallCellAdapter mallCellAdapter;
    private BlindBoxCellAdapter blindBoxCellAdapter;
}
