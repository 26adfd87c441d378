/*
 * Shows a two-column, paged grid of store products with favourite toggles, a price sort switch and
 * the user's points. initView wires the grid, paging, search, points details and sort button;
 * initData shows the cached avatar and points before loading page 1. pageIndex and orderType
 * together decide what getData asks for, so every sort change restarts at page 1. myPosition
 * carries the product last opened into ProductDetailsActivity, and onResume then re-reads that
 * product's favourite state and the user's points.
 */
package mh.qiqu.cy.fragment;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.IntegralDetailsActivity;
import mh.qiqu.cy.activity.ProductDetailsActivity;
import mh.qiqu.cy.activity.SearchMallActivity;
import mh.qiqu.cy.adapter.MallCellAdapter;
import mh.qiqu.cy.base.BaseNoModelFragment;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.bean.UserInfoBean;
import mh.qiqu.cy.databinding.FragmentMallBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

public class MallFragment extends BaseNoModelFragment<FragmentMallBinding> {
    private MallCellAdapter mallCellAdapter;
    /**
     * One-based page for getMallListPage; reset by refresh and by sort changes, advanced by
     * load-more, and stepped back when a load-more fails.
     */
    private int pageIndex = 1;

    /**
     * Grid index of the product last opened, or -1; checkProductFavor returns at once while it is
     * -1 and clears it when its request ends.
     */
    private int myPosition = -1;

    /**
     * Sort key sent with each page request; null is the default state shown by the bmoren icon,
     * otherwise it is retailPriceAsc or retailPriceDesc.
     */
    private String orderType = null;

    @Override
    protected int onCreate() {
        return R.layout.fragment_mall;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible the points are fetched again and cached.
        if (isVisibleToUser) {
            getUserInfo();
        }
    }

    @Override
    protected void initView() {
        mDataBinding.beijing.setAnimationFromUrl("http://img.mh-assets.example/appJson/manghexiangqing.json");

        // The background animation is pulled up by the status bar height plus one pixel so it
        // draws behind the status bar.
        int stateHeight = BarUtils.getStatusBarHeight()+1;
        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) mDataBinding.beijing.getLayoutParams();
        lottieParams.setMargins(0, -stateHeight, 0, 0);

        mallCellAdapter = new MallCellAdapter();
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setItemAnimator(null);
        // Two products per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.recyclerView.setAdapter(mallCellAdapter);

        mallCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Log.e(TAG, "onItemClick: -----" + i);
                myPosition = i;
                MallBean bean = (MallBean) adapter.getData().get(i);
                ProductDetailsActivity.startActivity(getContext(), bean);
            }
        });

        mallCellAdapter.addChildClickViewIds(R.id.ivLike);
        mallCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                Log.e(TAG, "onItemChildClick:----" + i);
                MallBean bean = (MallBean) adapter.getData().get(i);
                // The favourite flag flips locally before the request, which is keyed by getSkuSn,
                // so the icon changes at once; a failed call only shows a toast.
                if (bean.getUserFavor()==0){
                    bean.setUserFavor(1);
                    productSaveFavor(bean.getSkuSn());
                }else {
                    bean.setUserFavor(0);
                    productRemoveFavor(bean.getSkuSn());
                }
                adapter.notifyItemChanged(i);
            }
        });

        mDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                pageIndex = 1;
                getData();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                pageIndex++;
                getData();
            }
        });

        mDataBinding.myIntegralDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IntegralDetailsActivity.class);
            }
        });

        mDataBinding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchMallActivity.class);
            }
        });

        mDataBinding.ivSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap cycles null, ascending price, descending price and back to null,
                // swapping the icon to match, then reloads from page 1 so pages of different
                // orders are never mixed.
                if (orderType==null){
                    orderType = "retailPriceAsc";
                    mDataBinding.ivSort.setImageResource(R.mipmap.ashengxu);
                } else if (orderType.equals("retailPriceAsc")) {
                    orderType = "retailPriceDesc";
                    mDataBinding.ivSort.setImageResource(R.mipmap.ajiangxu);
                }else {
                    orderType = null;
                    mDataBinding.ivSort.setImageResource(R.mipmap.bmoren);
                }
                pageIndex = 1;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        // The cached avatar and points show at once; getUserInfo later overwrites the points with
        // the server's value.
        GlideUtils.loadImage(SPUtils.getInstance().getString("avatar"), mDataBinding.ivHead);
        int integral = SPUtils.getInstance().getInt("integral", 0);
        mDataBinding.tvReward.setText(String.valueOf(integral));
        getData();
    }

    //获取商贸产品列表
    private void getData() {
        // Ten products per page with the current sort key; the third argument is null.
        NoViewModelRequest.getInstance().getMallListPage(pageIndex,10,null,orderType,new RequestDataCallback<List<MallBean>>() {
            @Override
            public void result(List<MallBean> beans) {
                Log.e(TAG, "result: =======" + beans.size());
                // Page 1 replaces the grid and any later page is appended; each branch closes the
                // matching spinner.
                if (pageIndex == 1) {
                    mallCellAdapter.setNewInstance(beans);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    mallCellAdapter.addData(beans);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // An empty page tells the refresh layout there is no more to load.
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

    //添加商品收藏
    private void productSaveFavor(String productSn) {
        // Only failures are reported; the grid already shows the new state.
        NoViewModelRequest.getInstance().productSaveFavor(productSn, new RequestDataCallback<Object>() {
            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void result(Object data) {

            }
        });
    }

    //删除商品收藏
    private void productRemoveFavor(String productSn) {
        NoViewModelRequest.getInstance().productRemoveFavor(productSn, new RequestDataCallback<Object>() {
            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void result(Object data) {

            }
        });
    }

    private void getUserInfo() {
        NoViewModelRequest.getInstance().getUserInfo(new RequestDataCallback<UserInfoBean>() {
            @Override
            public void result(UserInfoBean data) {
                mDataBinding.tvReward.setText(String.valueOf(data.getIntegral()));
                // The fresh points are cached under integral, so initData can show them on the
                // next start.
                SPUtils.getInstance().put("integral", data.getIntegral());
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but returns at once unless a product was opened from the grid.
        checkProductFavor();
    }

    //检查用户是否收藏了商贸产品
    private void checkProductFavor() {
        if (myPosition==-1){
            return;
        }
        // The points are refreshed as well when coming back from a product.
        getUserInfo();
        MallBean mallBean = mallCellAdapter.getItem(myPosition);
        NoViewModelRequest.getInstance().checkProductFavor(mallBean.getSkuSn(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // A non-null result means the product is favourited, null means it is not.
                if (data!=null){
                    mallBean.setUserFavor(1);
                }else {
                    mallBean.setUserFavor(0);
                }
                mallCellAdapter.notifyItemChanged(myPosition);
                // Cleared on either outcome, so the same product is not checked again on the next
                // resume.
                myPosition=-1;
            }

            @Override
            public void error(String msg) {
                myPosition=-1;
                ToastUtils.showShort(msg);
            }
        });
    }
}
