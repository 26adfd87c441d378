/*
 * Shows the user's delivery addresses, loaded as the first page of 20, each row with edit and
 * delete actions, plus an add button. Add and edit both open EditAddressActivity for a result, and
 * edit also passes the chosen AddressBean. Any RESULT_OK reloads the whole list. Delete asks for
 * confirmation, then removes the row only after the server accepts. Adding is refused once 20
 * addresses are listed, which matches the single page that getData loads.
 */
package mh.qiqu.cy.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.AddressCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.databinding.ActivityDeliveryAddressBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.view.EmptyView;

public class DeliveryAddressActivity extends BaseNoModelActivity<ActivityDeliveryAddressBinding> implements View.OnClickListener{

    private AddressCellAdapter addressCellAdapter;

    /**
     * Request codes for add (noBean) and edit (haveBean); onActivityResult ignores them, so both
     * only trigger a reload.
     */
    private final int noBean = 0x02;
    private final int haveBean = 0x01;

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goEdit();
            }
        });

        addressCellAdapter = new AddressCellAdapter(0);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(addressCellAdapter);
        // Only the edit and delete icons raise item-child clicks; the switch below dispatches on
        // which one was tapped.
        addressCellAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDelete);
        addressCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean bean = (AddressBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ivEdit:
                        goEdit(bean);
                        break;
                    case R.id.ivDelete:
                        ExitDialog exitDialog = new ExitDialog(mContext, "确定删除此收货地址？");
                        exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
                            @Override
                            public void agree() {
                                // The position is captured when the dialog opens and used when the
                                // user agrees.
                                removeAddressAt(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        exitDialog.show();
                        break;
                }
            }
        });
        // Shown by the adapter whenever its list is empty, including when the server returns no
        // addresses.
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setEmptyText("收货地址为空～");
        emptyView.setEmptyImageRes(R.mipmap.wuzhuangtai);
        addressCellAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Always requests page 1 with 20 items; setNewInstance replaces the list, so reloading
        // never duplicates rows.
        NoViewModelRequest.getInstance(getLoadingDialog()).getAddressListPage(1, 20, new RequestDataCallback<List<AddressBean>>() {
            @Override
            public void result(List<AddressBean> result) {
                addressCellAdapter.setNewInstance(result);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void removeAddressAt(int position) {
        // The id is read by position at call time; the row itself is removed only in the success
        // callback, so a failed delete leaves the list unchanged.
        int addressId =  addressCellAdapter.getData().get(position).getId();
        NoViewModelRequest.getInstance().removeAddressById(addressId, new RequestDataCallback<Object>() {
            @Override
            public void result(Object result) {
                addressCellAdapter.removeAt(position);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void goEdit(AddressBean bean) {
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        // The bean travels as the "bean" extra, which EditAddressActivity reads to edit an
        // existing address.
        intent.putExtra("bean", bean);
        startActivityForResult(intent, haveBean);
    }

    private void goEdit() {
        // More than 19 means 20 or more rows are already present, the maximum allowed.
        if (addressCellAdapter.getData().size() > 19) {
            ToastUtils.showShort("收货地址最多添加20个");
            return;
        }

        Intent intent = new Intent(mContext, EditAddressActivity.class);
        startActivityForResult(intent, noBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled add or edit leaves the current list as it is.
        if (resultCode == RESULT_OK) {
            Log.e(TAG, "onActivityResult: ----" );
            getData();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_delivery_address;
    }

}
