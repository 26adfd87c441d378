/*
 * Lets the user search their own orders by keyword and act on each result row. A search from the
 * button or the keyboard's search action stores the keyword, resets pageIndex to 1 and calls
 * getData. Pull-to-refresh and load-more reuse that stored keyword with page 1 or the next page.
 * The request callback then either replaces or extends the adapter's list. Row buttons branch on
 * the order's state to send a shipping reminder, show tracking or open after-sale screens, and
 * deleting removes the row and posts the order on the default EventBus. pageIndex and searchStr
 * are the state shared by every request.
 */
package mh.qiqu.cy.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import mh.qiqu.cy.adapter.OrderCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.TrackBean;
import mh.qiqu.cy.databinding.ActivitySearchMyOrderBinding;
import mh.qiqu.cy.dialog.ExchangeGoodsSuccessDialog;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.PhysicalDistributionDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

import org.greenrobot.eventbus.EventBus;

public class SearchMyOrderActivity extends BaseNoModelActivity<ActivitySearchMyOrderBinding> implements View.OnClickListener {
    /**
     * Built in initView and used by every callback afterwards, so initView has to run before any
     * request result arrives.
     */
    private OrderCellAdapter orderCellAdapter;
    /**
     * Page requested next: 1 makes the result replace the list, and anything higher makes it
     * append. It goes up on load-more and down again when that load fails.
     */
    private int pageIndex = 1;
    /**
     * Keyword sent with every page request. It changes only when a non-empty search is submitted,
     * so refresh and load-more keep using the last one, and before any search it is empty.
     */
    private String searchStr = "";

    @Override
    protected int onCreate() {
        return R.layout.activity_search_my_order;
    }

    @Override
    protected void initView() {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivSearchStash.setOnClickListener(this);
        mDataBinding.etSearch.requestFocus();
        orderCellAdapter = new OrderCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(orderCellAdapter);
        // A row tap opens the details of the bean at that adapter position.
        orderCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderBoxesBean orderBoxesBean = (OrderBoxesBean) adapter.getData().get(position);
                OrderDetailsActivity.startActivity(mContext,orderBoxesBean);
            }
        });
        // Only these two child views reach the child-click listener below. ivSet11 is a single
        // button whose action depends on the order's state.
        orderCellAdapter.addChildClickViewIds(R.id.tvDeleteOrder, R.id.ivSet11);
        orderCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's data at tap time, before any dialog opens.
                OrderBoxesBean orderBoxesBean = (OrderBoxesBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tvDeleteOrder:
                        ExitDialog exitDialog = new ExitDialog(mContext, "确定删除该订单?删除后该订单无法恢复");
                        exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
                            @Override
                            public void agree() {
                                // Passes the order of the row that was tapped, whatever the
                                // list holds by now.
                                deleteOrder(orderBoxesBean);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        exitDialog.show();
                        break;
                    case R.id.ivSet11:
                        int state = orderBoxesBean.getState();
                        // States 0 to 2 send a shipping reminder, 3 fetches tracking, 4 opens
                        // AfterSaleTypeActivity, and 6 and 7 open AfterSaleDetailsActivity. Any
                        // other state, such as 5, does nothing.
                        switch (state) {
                            case 0:
                            case 1:
                            case 2:
                                deliveryRemind(orderBoxesBean.getOrderNo(), orderBoxesBean.getSkuSn());
                                break;
                            case 3:
                                //查看物流
                                getTrackList(orderBoxesBean.getLogisticsCode(), orderBoxesBean.getLogisticsName());
                                break;
                            case 4:
                                AfterSaleTypeActivity.startActivity(mContext, orderBoxesBean);
                                break;
                            case 6:
                            case 7:
                                AfterSaleDetailsActivity.startActivity(mContext, orderBoxesBean);
                                break;
                        }
                        break;
                }
            }
        });
        // The adapter shows this view in place of rows while its data is empty, for example before
        // the first search.
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        orderCellAdapter.setEmptyView(emptyView);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // Resetting to 1 makes getData replace the list and close the refresh indicator
                // rather than the load-more one.
                pageIndex = 1;
                getData();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // The page is advanced before the request, so a load-more made while on page 2
                // asks for page 3. If that request fails, the error branch steps back to 2.
                pageIndex++;
                getData();
            }
        });
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search, and returning true consumes
                // it. Other actions return false and are left to default handling.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.ivSearchStash:
                searchStash();
                break;
        }
    }

    /**
     * 搜索点击事件
     */
    private void searchStash() {
        String str = mDataBinding.etSearch.getText().toString();
        // On an empty field, the previous keyword, page and list stay unchanged. Text made only of
        // spaces is not empty and is searched as typed.
        if (str.isEmpty()) {
            ToastUtils.showShort("请输入商品关键词");
        } else {
            // Both fields are set before getData because the request and its callback read them.
            pageIndex = 1;
            searchStr = str;
            getData();
        }
    }

    private void getData() {
        // The callback checks pageIndex when the response arrives, not when the request was sent,
        // and that value decides whether rows replace or extend the list.
        NoViewModelRequest.getInstance().getOrderListPage(pageIndex, 10, searchStr, 0, 0, new RequestDataCallback<List<OrderBoxesBean>>() {
            @Override
            public void result(List<OrderBoxesBean> data) {
                if (pageIndex == 1) {
                    // The keyboard is hidden only for first-page results, so it is not closed
                    // while the user scrolls through more pages.
                    hideSoftInput();
                    orderCellAdapter.setNewInstance(data);
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    orderCellAdapter.addData(data);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                // An empty page, first or later, marks the list as having no more data, which
                // stops further load-more. A shorter but non-empty page does not.
                if (data.isEmpty()) {
                    mDataBinding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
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

    //隐藏软件盘
    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    //提醒发货
    private void deliveryRemind(String orderNo, String skuSn) {
        NoViewModelRequest.getInstance().deliveryRemind(orderNo, skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // Success is shown in a dialog, while a failure only shows the server message as a
                // toast.
                ExchangeGoodsSuccessDialog exchangeGoodsSuccessDialog = new ExchangeGoodsSuccessDialog(mContext);
                exchangeGoodsSuccessDialog.setTextView("提醒发货成功");
                exchangeGoodsSuccessDialog.show();
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    //删除订单
    private void deleteOrder(OrderBoxesBean orderBoxesBean) {
        // On success the order is removed locally without reloading, wherever the list now holds
        // it.
        NoViewModelRequest.getInstance().deleteOrder(orderBoxesBean.getOrderNo(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                ToastUtils.showShort("删除订单成功");
                orderCellAdapter.remove(orderBoxesBean);
                // The deleted bean itself is posted on the default EventBus after the local
                // removal, for any subscriber of that type.
                EventBus.getDefault().post(orderBoxesBean);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 获取物流信息
     */
    private void getTrackList(String code,String logisticsName) {
        // The tracking dialog gets the row's logistics name and code plus the fetched list. On
        // failure only a toast appears and no dialog opens.
        NoViewModelRequest.getInstance().getTrackList(code, new RequestDataCallback<List<TrackBean>>() {
            @Override
            public void result(List<TrackBean> data) {
                PhysicalDistributionDialog physicalDistributionDialog = new PhysicalDistributionDialog(mContext,
                        logisticsName,code,data);
                physicalDistributionDialog.show();
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
