/*
 * Shows the user's current prizes in a list and turns each prize's row button into either a jump
 * to a home menu or a pickup screen. initView wires the back and history buttons, the shared
 * prize-row adapter, its child-click handler and the empty view, and initData then loads the list
 * once through getData. Prize types that go home post a GoHomeEvent with a menu index plus a
 * FinishEvent and close this screen. A product prize opens TakeCargoActivity for a result, and a
 * successful result reloads the list through the same getData call.
 */
package mh.qiqu.cy.activity;

import android.content.Intent;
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
import mh.qiqu.cy.databinding.ActivityMyPrizeBinding;
import mh.qiqu.cy.event.FinishEvent;
import mh.qiqu.cy.event.GoHomeEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的奖品
 */
public class MyPrizeActivity extends BaseNoModelActivity<ActivityMyPrizeBinding> implements View.OnClickListener {

    private PrizeCellAdapter prizeCellAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_my_prize;
    }

    @Override
    protected void initView() {
        mDataBinding.ivType.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        prizeCellAdapter = new PrizeCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(prizeCellAdapter);

        // Only the ivUser view inside each row is registered, so taps elsewhere in a row never
        // reach the child-click handler below.
        prizeCellAdapter.addChildClickViewIds(R.id.ivUser);
        prizeCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MyPrizeBean myPrizeBean = prizeCellAdapter.getItem(position);
                // Maps the prize type to an action: integral or discountIntegral go to home menu
                // 1, amount or discountAmount to menu 0, and express to menu 2. Any other type
                // string matches no case, so the tap does nothing.
                switch (myPrizeBean.getType()) {
                    case "integral":
                    case "discountIntegral":
                        goHome(1);
                        break;
                    case "amount":
                    case "discountAmount":
                        goHome(0);
                        break;
                    case "product": //按钮是取货
                        Intent intent = new Intent(mContext, TakeCargoActivity.class);
                        intent.putExtra("PrizeBean", myPrizeBean);
                        // Request code 1 is the only one started here, and onActivityResult does
                        // not check it.
                        startActivityForResult(intent, 1);
                        break;
                    case "express":
                        goHome(2);
                        break;
                }

            }
        });

        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("暂无数据～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        prizeCellAdapter.setEmptyView(emptyView);
    }

    /**
     * The index i is carried unchanged in the GoHomeEvent, and this screen finishes itself only
     * after both events are posted.
     */
    private void goHome(int i) {
        EventBus.getDefault().post(new GoHomeEvent(i));//通知 首页切换到指定菜单
        EventBus.getDefault().post(new FinishEvent());
        finish();//关闭自己
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Calls with the fixed arguments 1, 100 and 0, while the history screen makes the same
        // call with 1, 1000 and 1. The count label shows the size of the returned list, so if 3
        // prizes come back it reads 3.
        NoViewModelRequest.getInstance().getUserPrizeListPage(1, 100, 0, new RequestDataCallback<List<MyPrizeBean>>() {
            @Override
            public void result(List<MyPrizeBean> data) {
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
        switch (view.getId()) {
            case R.id.ivType:
                startActivity(MyPrizeHistoryActivity.class);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the started screen returned RESULT_OK with a non-null Intent. A
        // cancel, or a result without data, leaves the list as it was.
        if (data != null && resultCode == RESULT_OK) {
            getData();
        }
    }
}
