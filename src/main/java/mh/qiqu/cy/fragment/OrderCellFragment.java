/*
 * Shows one tab of paged orders in a RecyclerView with pull-to-refresh and load-more. getInstance
 * stores an OrderTypeBean in the arguments, and initView reads it back before wiring the list, its
 * click routes and the refresh listeners. getData fetches ten orders per page, using the current
 * pageIndex, orderType and the bean's state. pageIndex is shared by refresh, load-more, setType
 * and the result callback, which uses it to decide between replacing and appending. Instances stay
 * in step through EventBus: a deleted order is posted and dropped from every subscribed tab, and
 * an AfterSaleEvent updates item states in place.
 */
package mh.qiqu.cy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import mh.qiqu.cy.activity.AfterSaleDetailsActivity;
import mh.qiqu.cy.activity.AfterSaleTypeActivity;
import mh.qiqu.cy.activity.OrderDetailsActivity;
import mh.qiqu.cy.adapter.OrderCellAdapter;
import mh.qiqu.cy.base.BaseNoModelFragment;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.bean.OrderTypeBean;
import mh.qiqu.cy.bean.TrackBean;
import mh.qiqu.cy.databinding.FragmentOrderCellBinding;
import mh.qiqu.cy.dialog.ExchangeGoodsSuccessDialog;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.PhysicalDistributionDialog;
import mh.qiqu.cy.event.AfterSaleEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCellFragment extends BaseNoModelFragment<FragmentOrderCellBinding> {

    /**
     * Bundle key under which getInstance stores the OrderTypeBean and from which initView reads
     * it.
     */
    static final String TYPE = "type";

    /**
     * The bean travels in the arguments Bundle, which the system restores when it recreates the
     * fragment. getData reads the bean, so instances are expected to come from here.
     */
    public static OrderCellFragment getInstance(OrderTypeBean orderTypeBean) {
        OrderCellFragment fragment = new OrderCellFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TYPE, orderTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private OrderCellAdapter orderCellAdapter;
    /**
     * Page number for the next request, starting at 1. A value of 1 makes the result replace the
     * list, and larger values append to it.
     */
    private int pageIndex = 1;
    private OrderTypeBean orderTypeBean;
    /**
     * Order filter sent with every request. It stays 0 until setType changes it.
     */
    private int orderType = 0;
    @Override
    protected int onCreate() {
        return R.layout.fragment_order_cell;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            orderTypeBean = (OrderTypeBean) arguments.getSerializable(TYPE);
        }
        orderCellAdapter = new OrderCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.setAdapter(orderCellAdapter);
        orderCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's current data at the tapped position and
                // passed whole to the details screen.
                OrderBoxesBean orderBoxesBean = (OrderBoxesBean) adapter.getData().get(position);
                OrderDetailsActivity.startActivity(mContext,orderBoxesBean);
            }
        });
        // Only these three child ids reach onItemChildClick.
        orderCellAdapter.addChildClickViewIds(R.id.tvDeleteOrder,R.id.ivSet11,R.id.ivSet22);
        orderCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBoxesBean orderBoxesBean = (OrderBoxesBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ivSet11:
                        // ivSet11 acts on the item's state. States 0 to 2 send a delivery
                        // reminder, 3 loads tracking, 4 opens the after-sale type screen, and 6
                        // and 7 open after-sale details. State 5 and any unlisted value do
                        // nothing.
                        int state = orderBoxesBean.getState();
                        switch (state){
                            case 0:
                            case 1:
                            case 2://提醒发货
                                deliveryRemind(orderBoxesBean.getOrderNo(), orderBoxesBean.getSkuSn());
                                break;
                            case 3://物流查看
                                getTrackList(orderBoxesBean.getLogisticsCode(),orderBoxesBean.getLogisticsName());
                                break;
                            case 4:
                                AfterSaleTypeActivity.startActivity(mContext,orderBoxesBean);
                                break;
                            case 5:
                                break;
                            case 6:
                            case 7:
                                AfterSaleDetailsActivity.startActivity(mContext,orderBoxesBean);
                                break;
                        }
                        break;
                    // ivSet22 loads tracking whatever the item's state.
                    case R.id.ivSet22:
                        //物流查看
                        getTrackList(orderBoxesBean.getLogisticsCode(),orderBoxesBean.getLogisticsName());
                        break;
                    case R.id.tvDeleteOrder:
                        // Deletion needs confirmation. cancel does nothing, and only agree sends
                        // the request.
                        ExitDialog deleteDialog = new ExitDialog(mContext,"确定删除该订单?删除后该订单无法恢复");
                        deleteDialog.setClickListener(new ExitDialog.ClickCallBack() {
                            @Override
                            public void agree() {
                                // The order was read when the button was tapped, whatever the
                                // list holds by now.
                                deleteOrder(orderBoxesBean);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        deleteDialog.show();
                        break;
                }
            }
        });
        // The empty view appears whenever the adapter holds no items, for example after a first
        // page that came back empty.
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        orderCellAdapter.setEmptyView(emptyView);
        mDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: -----");
                // Resetting to 1 makes the result replace the list instead of appending to it.
                pageIndex = 1;
                getData();
            }
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: ========");
                // The page is raised before the request, so getData asks for the next page. For
                // example, the first load-more asks for page 2.
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Runs on the main thread in every registered instance, including the one that posted the
     * bean, and then redraws the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEvent(OrderBoxesBean event){
        // Removes every item with the posted order number. For the tab that deleted the order,
        // remove has already dropped it.
        orderCellAdapter.getData().removeIf(orderBoxesBean -> orderBoxesBean.getOrderNo().equals(event.getOrderNo()));
        orderCellAdapter.notifyDataSetChanged();
    }

    /**
     * Every item whose order number matches gets a new state: type 1 sets 4 and type 2 sets 6,
     * while other types leave the state unchanged. The list is redrawn in every case. For example,
     * after type 2 an order is in state 6, so its ivSet11 then opens after-sale details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void afterSale(AfterSaleEvent event){
        for(OrderBoxesBean bean:orderCellAdapter.getData()){
            if(bean.getOrderNo().equals(event.getOrderNo())){
                switch (event.getType()){
                    case 1:
                        bean.setState(4);
                        break;
                    case 2:
                        bean.setState(6);
                        break;
                }
            }
        }
        orderCellAdapter.notifyDataSetChanged();
    }
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        getData();
    }
    /**
     * Switches the order filter and reloads from page 1, which replaces the list.
     */
    public void setType(int tab){
        orderType = tab;
        pageIndex = 1;
        getData();
    }
    private void getData(){
        // Sends pageIndex, a page size of 10, an empty string, orderType and the tab's state.
        // orderTypeBean must already have been read from the arguments.
        NoViewModelRequest.getInstance().getOrderListPage(pageIndex,10,"",orderType,orderTypeBean.getState(), new RequestDataCallback<List<OrderBoxesBean>>() {
            @Override
            public void result(List<OrderBoxesBean> orderBoxesBeans) {
                // Page 1 replaces the list and ends the refresh, and later pages append and end
                // the load-more. Any empty page, page 1 included, marks the layout as having no
                // more data.
                if(pageIndex==1){
                    orderCellAdapter.setNewInstance(orderBoxesBeans);
                    mDataBinding.refreshLayout.finishRefresh();
                }
                else {
                    orderCellAdapter.addData(orderBoxesBeans);
                    mDataBinding.refreshLayout.finishLoadMore();
                }
                if(orderBoxesBeans.isEmpty()){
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

    private void deliveryRemind(String orderNo, String skuSn){
        NoViewModelRequest.getInstance().deliveryRemind(orderNo, skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // A successful reminder shows a confirmation dialog. A failure only shows a toast.
                ExchangeGoodsSuccessDialog successDialog = new ExchangeGoodsSuccessDialog(mContext);
                successDialog.setTextView("提醒发货成功");
                successDialog.show();
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    private void deleteOrder(OrderBoxesBean bean){
        // The success path posts the same object to the other tabs.
        NoViewModelRequest.getInstance().deleteOrder(bean.getOrderNo(), new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {
                // The item is removed and posted only after the server reports success. On error
                // the item stays in the list.
                ToastUtils.showShort("删除订单成功");
                // Removes the bean itself, wherever the list now holds it, then posts it so
                // deleteEvent can drop the same order number in the other tabs.
                orderCellAdapter.remove(bean);
                EventBus.getDefault().post(bean);
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
    /**
     * Only the logistics code is sent to fetch the tracks. The name is passed to the dialog, which
     * shows it and the code along with the returned tracks. On error only a toast is shown.
     */
    private void getTrackList(String logisticsCode,String shippingCompany){
        NoViewModelRequest.getInstance().getTrackList(logisticsCode, new RequestDataCallback<List<TrackBean>>() {
            @Override
            public void result(List<TrackBean> trackBeans) {
                PhysicalDistributionDialog physicalDistributionDialog = new PhysicalDistributionDialog(mContext,shippingCompany,logisticsCode,trackBeans);
                physicalDistributionDialog.show();
            }

            @Override
            public void error(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
