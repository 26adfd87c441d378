/*
 * Runs a keyword search over mall products and shows the results ten at a time in a two-column
 * grid. A search, started from the keyboard's search action or the search icon, stores the keyword
 * in searchStr and resets pageIndex to 1. Pull-to-refresh and load-more then reuse that stored
 * keyword. getData routes each response by pageIndex: page 1 replaces the list and later pages are
 * appended. Tapping a card opens ProductDetailsActivity, and tapping its heart toggles favor on
 * screen and on the server.
 */
package mh.qiqu.cy.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.MallCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.databinding.ActivitySearchMallBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

public class SearchMallActivity extends BaseNoModelActivity<ActivitySearchMallBinding> implements View.OnClickListener {


    /**
     * One-based number of the page being requested. Refresh sets it to 1, load-more increments it
     * before the request, and a failed load-more decrements it again.
     */
    private int pageIndex = 1;

    /**
     * Keyword of the last accepted search. It is empty until a search runs, so a refresh before
     * any search requests with an empty keyword.
     */
    private String searchStr = "";

    private MallCellAdapter mallCellAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_search_mall;
    }

    @Override
    protected void initView() {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivSearchStash.setOnClickListener(this);
        mDataBinding.etSearch.requestFocus();

        mallCellAdapter = new MallCellAdapter();
        mDataBinding.recyclerView.setHasFixedSize(true);
        // Without an item animator, notifyItemChanged after a heart toggle redraws the card
        // without the default change animation.
        mDataBinding.recyclerView.setItemAnimator(null);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(mallCellAdapter);

        mallCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemClick: -----" + position);
                MallBean mallBean = (MallBean) adapter.getData().get(position);
                ProductDetailsActivity.startActivity(mContext, mallBean);
            }
        });

        // Routes taps on each card's heart to the child-click listener below instead of opening
        // the product.
        mallCellAdapter.addChildClickViewIds(R.id.ivLike);
        mallCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemChildClick:----" + position);
                MallBean bean = (MallBean) adapter.getData().get(position);
                if (bean.getUserFavor() == 0) {
                    bean.setUserFavor(1);
                    productSaveFavor(bean.getSkuSn());
                } else {
                    bean.setUserFavor(0);
                    productRemoveFavor(bean.getSkuSn());
                }
                // Redraws only the tapped card so its heart shows the new flag.
                adapter.notifyItemChanged(position);
            }
        });


        // Load-more fires on its own when the list is scrolled to its end.
        mDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // Restarts at page 1 with the stored keyword, so the response replaces the list.
                pageIndex = 1;
                getData();
            }
        });

        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // Incremented before the request because getData reads pageIndex both to build the
                // request and to route the response.
                pageIndex++;
                getData();
            }
        });


        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        // The adapter shows this view whenever its list is empty, for example after a search with
        // no matches.
        mallCellAdapter.setEmptyView(emptyView);


        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true; any other
                // editor action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStash();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.ivSearchStash) {
            searchStash();
        }
    }

    /**
     * 查询
     */
    private void searchStash() {
        String keyword = mDataBinding.etSearch.getText().toString();
        // Only a completely empty field is rejected; text made of spaces is searched as typed.
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入商品关键词");
            return;
        }

        // A new search restarts at page 1 so its results replace the previous ones instead of
        // being appended.
        pageIndex = 1;
        searchStr = keyword;
        getData();
    }

    /**
     * 查询列表数据
     */
    private void getData() {
        NoViewModelRequest.getInstance().getMallListPage(pageIndex, 10, searchStr, null, new RequestDataCallback<List<MallBean>>() {
            @Override
            public void result(List<MallBean> list) {
                Log.e(TAG, "result: =======" + (list.size()));

                // A page-1 response also hides the keyboard and ends the refresh spinner; later
                // pages end the load-more spinner.
                if (pageIndex == 1) {
                    hideSoftInput();
                    mallCellAdapter.setNewInstance(list);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    mallCellAdapter.addData(list);
                    mDataBinding.refreshLayout.finishLoadMore();
                }

                // Only an empty page turns load-more off. A short page, such as 7 items, leaves it
                // on, so the next load asks for another page.
                if (list.isEmpty()) {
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

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Hides the soft keyboard for this activity's window.
        KeyboardUtils.hideSoftInput(this);
    }


    /**
     * 收藏
     */
    private void productSaveFavor(String skuSn) {
        // Sends the favor request; the caller has already flipped the flag, so only a failure is
        // reported, as a toast.
        NoViewModelRequest.getInstance().productSaveFavor(skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object bean) {
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 取消收藏
     */
    private void productRemoveFavor(String skuSn) {
        // Sends the remove-favor request, with the same failure-only reporting as
        // productSaveFavor.
        NoViewModelRequest.getInstance().productRemoveFavor(skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object bean) {

            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
