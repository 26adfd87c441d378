/*
 * Shows one category's paged list of blind boxes with pull-to-refresh and load-more, and adds a
 * banner header when the fragment was created with index 1. getInstance stores the category and
 * index in the arguments, initView reads the category and wires the adapter and listeners, and
 * initData starts the first requests. pageIndex is shared: refresh resets it, load-more raises it,
 * and getData's callback uses it to replace or append and to step back after a failed later page.
 * Tapping an item saves its position in myPosition; on the next onResume, checkBoxesFavor reloads
 * that item's favor state from the server.
 */
package mh.qiqu.cy.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.activity.SurpriseBoxActivity;
import mh.qiqu.cy.adapter.BlindBoxCellAdapter;
import mh.qiqu.cy.adapter.HeaderBannerAdapter;
import mh.qiqu.cy.base.BaseNoModelFragment;
import mh.qiqu.cy.bean.AllCategoryBean;
import mh.qiqu.cy.bean.BannerBean;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.databinding.FragmentBlindBoxCellBinding;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

public class BlindBoxCellFragment extends BaseNoModelFragment<FragmentBlindBoxCellBinding> {

    /**
     * Argument keys shared by getInstance, initView and initData.
     */
    static final String INDEX = "index";
    static final String TYPE = "type";

    private AllCategoryBean allCategoryBean;
    private BlindBoxCellAdapter blindBoxCellAdapter;

    /**
     * Page 1 replaces the list; any higher page is appended.
     */
    private int pageIndex = 1;

    /**
     * -1 means no tapped item is waiting for its favor state to be checked again.
     */
    private int myPosition = -1;

    public static BlindBoxCellFragment getInstance(AllCategoryBean bean,int index) {
        BlindBoxCellFragment fragment = new BlindBoxCellFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TYPE,bean);
        bundle.putInt(INDEX,index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        checkBoxesFavor();
    }

    @Override
    protected void initView() {
        // Without arguments allCategoryBean stays null, and getData reads its code, so the
        // fragment must be created through getInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            allCategoryBean = (AllCategoryBean) arguments.getSerializable(TYPE);
        }
        blindBoxCellAdapter = new BlindBoxCellAdapter();
        mDataBinding.recyclerView.setHasFixedSize(true);
        mDataBinding.recyclerView.setItemAnimator(null);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(blindBoxCellAdapter);
        blindBoxCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemClick: ------" );
                // Saved so that onResume, after returning from the opened activity, can update
                // this row's favor state.
                myPosition = position;
                BlindBoxBean blindBoxBean = (BlindBoxBean) adapter.getData().get(position);
                SurpriseBoxActivity.startActivity(mContext,blindBoxBean,allCategoryBean);
            }
        });
        blindBoxCellAdapter.addChildClickViewIds(R.id.ivLike);
        blindBoxCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemChildClick:----" + position );
                BlindBoxBean blindBoxBean = (BlindBoxBean) adapter.getData().get(position);
                // Flips the local flag before the request: 0 becomes 1 and sends a save, any other
                // value becomes 0 and sends a remove. The error callbacks only toast, so a failed
                // request leaves the flipped flag in place.
                if (blindBoxBean.getUserFavor() == 0) {
                    blindBoxBean.setUserFavor(1);
                    boxesSaveFavor(blindBoxBean.getId());
                } else {
                    blindBoxBean.setUserFavor(0);
                    boxesRemoveFavor(blindBoxBean.getId());
                }
                // The position is a data index, and a header takes adapter row 0, so with the
                // banner present data item 3 is redrawn at row 4.
                if (adapter.getHeaderLayout() != null) {
                    adapter.notifyItemChanged(position + 1);
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        });
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----" );
                // Back to page 1 so the callback replaces the list instead of appending.
                pageIndex = 1;
                getData();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========" );
                // Raised before the request; a failure lowers it again in the error callback.
                pageIndex++;
                getData();
            }
        });
        mDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        blindBoxCellAdapter.setEmptyView(new EmptyView(getContext()));
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int index = arguments.getInt(INDEX);
            // getInt gives 0 when the key is missing, so only a fragment created with index 1
            // loads the banner.
            if (index == 1) {
                getBanner();
            }
        }
        getData();
    }

    private void getBanner() {
        NoViewModelRequest.getInstance().getBanner(new RequestDataCallback<List<BannerBean>>() {
            @Override
            public void result(List<BannerBean> data) {
                // The header arrives on its own response, which may come before or after the first
                // list page.
                blindBoxCellAdapter.addHeaderView(getHeaderView(data));
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getData() {
        // Requests 10 items per page, filtered by the category's code.
        NoViewModelRequest.getInstance().getListPage(pageIndex, 10,allCategoryBean.getCode(), new RequestDataCallback<List<BlindBoxBean>>() {
            @Override
            public void result(List<BlindBoxBean> data) {
                if (pageIndex == 1) {
                    blindBoxCellAdapter.setNewInstance(data);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    blindBoxCellAdapter.addData(data);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // Only an empty page ends loading. For example, a page 3 of 7 items still lets a
                // page 4 request go out, and an empty answer there sets no-more-data.
                if (data.isEmpty()) {
                    mDataBinding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
                // The failed page is given back, so the next load asks for it again.
                if (pageIndex == 1) {
                    // On page 1 there is no page to step back from, so only the refresh spinner is
                    // stopped.
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    pageIndex--;
                    mDataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void boxesSaveFavor(int id) {
        NoViewModelRequest.getInstance().boxesSaveFavor(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {

            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void boxesRemoveFavor(int id) {
        NoViewModelRequest.getInstance().boxesRemoveFavor(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {

            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void checkBoxesFavor() {
        if (myPosition == -1) return;

        // getItem takes a data index, so myPosition is used without the header offset here.
        BlindBoxBean blindBoxBean = blindBoxCellAdapter.getItem(myPosition);
        NoViewModelRequest.getInstance().checkBoxesFavor(blindBoxBean.getId(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // A non-null answer counts as favored and a null one as not favored.
                if (data != null) {
                    blindBoxBean.setUserFavor(1);
                } else {
                    blindBoxBean.setUserFavor(0);
                }
                if (blindBoxCellAdapter.getHeaderLayout() != null) {
                    blindBoxCellAdapter.notifyItemChanged(myPosition + 1);
                } else {
                    blindBoxCellAdapter.notifyItemChanged(myPosition);
                }
                // Cleared on both success and error so that a later resume does not check the same
                // item again.
                myPosition = -1;
            }

            @Override
            public void error(String error) {
                myPosition = -1;
                ToastUtils.showShort(error);
            }
        });
    }

    @NonNull
    private View getHeaderView(final List<BannerBean> list) {

        // Inflated against the list's parent for layout params but not attached; addHeaderView
        // places it in the adapter.
        View view = getLayoutInflater().inflate(R.layout.header_banner,
                (ViewGroup) mDataBinding.recyclerView.getParent(), false);

        Banner banner = view.findViewById(R.id.headerBanner);
//设置适配器
        banner.setAdapter(new HeaderBannerAdapter(list));
//设置指示器
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorNormalColor(Color.parseColor("#FFFFFF"));
        banner.setIndicatorSelectedColor(Color.parseColor("#2A54FC"));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes the same list that was given to the banner adapter.
                BannerBean bannerBean = list.get(position);
                if (bannerBean.getJumpUrl() != null && !bannerBean.getJumpUrl().isEmpty() ) {

                }
            }
        });
        // Called last, after the adapter, indicator and listener have been set.
        banner.start();
        return view;
    }

    @Override
    protected int onCreate() {
        // Supplies this fragment's layout id to the base fragment.
        return R.layout.fragment_blind_box_cell;
    }
}
