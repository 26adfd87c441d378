/*
 * Lists stock entries in a RecyclerView and lets the user either pick one to exchange or leave
 * through a separate button. Either choice is reported through CallBack, after which the dialog
 * cancels. The constructor fills the adapter created in initView and, once layout has happened,
 * caps the list height at three rows. setCallBack also takes whether the exchange control is
 * shown, pushes that flag into the adapter and rebinds the rows.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.TakeErrorCellAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.OrderInfoBean;

public class TakeErrorDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private TakeErrorCellAdapter takeErrorCellAdapter;
    private CallBack myCallBack;

    public TakeErrorDialog(Context context, List<OrderInfoBean.StockVOListDTO> stockVOList) {
        super(context);
        setCanceledOnTouchOutside(true);
        // takeErrorCellAdapter is created in initView, so it must already exist when this line
        // runs.
        takeErrorCellAdapter.setNewInstance(stockVOList);
        //设置recyclerView高度
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Lists of three or fewer rows keep their natural height. Longer lists are fixed
                // to three rows' height: rows of 120px with 5 items give 360px, and the remaining
                // rows scroll.
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 3) {
                    View view = recyclerView.getChildAt(0);
                    if (view == null) {
                        return;
                    }
                    int childHeight = view.getHeight();
                    // This cast requires the RecyclerView's layout params to be LinearLayout
                    // params, meaning its parent in dialog_take_error is a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                    layoutParams.height = childHeight * 3;
                    recyclerView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_take_error;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
        takeErrorCellAdapter = new TakeErrorCellAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(takeErrorCellAdapter);
        takeErrorCellAdapter.addChildClickViewIds(R.id.ivExchange);
        takeErrorCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only clicks on the ivExchange view registered above reach this handler. The
                // item's skuSn is reported before the dialog cancels.
                OrderInfoBean.StockVOListDTO orderChild = takeErrorCellAdapter.getItem(position);
                if (myCallBack != null) {
                    myCallBack.exchange(orderChild.getSkuSn());
                }
                cancel();
            }
        });
        findViewById(R.id.tvKefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myCallBack != null) {
                    myCallBack.onFinish();
                }
                cancel();
            }
        });
    }

    public void setCallBack(boolean isShowExchange, CallBack callBack) {
        // The flag changes after the items were set, so notifyDataSetChanged is needed to rebind
        // the rows that are already showing.
        takeErrorCellAdapter.isShow = isShowExchange;
        takeErrorCellAdapter.notifyDataSetChanged();
        this.myCallBack = callBack;
    }

    public interface CallBack {
        void onFinish();

        void exchange(String skuSn);
    }
}
