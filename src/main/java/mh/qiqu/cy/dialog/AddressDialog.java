/*
 * Bottom-anchored dialog that lists addresses in a RecyclerView, tracks one chosen row by index,
 * and reports it to a ClickListener. Tapping a row clears the select flag at the old index, sets
 * it on the tapped bean and redraws the list. Sure dismisses and hands the bean at selectIndex to
 * callBack, or shows a toast when nothing is chosen. ivAdd only forwards to add(). Callers feed
 * beans in through addData, upData or upDefaultData, all of which need the adapter that initView
 * creates.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.AddressCellAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.AddressBean;

public class AddressDialog extends BaseDialog {

    private AddressCellAdapter addressCellAdapter;
    /**
     * -1 means no row is chosen; otherwise it is an index into the adapter's current list, kept in
     * range by upData and upDefaultData when that list is replaced.
     */
    private int selectIndex = -1;

    public AddressDialog(Context context) {
        super(context);

        // Outside taps don't dismiss it; the Sure and Cancel buttons below are the dismiss paths
        // wired here.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM); // 底部
    }

    @Override
    public void initView() {
        super.initView();

        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectIndex != -1) {
                    // Dismissal comes before callBack, so the listener runs while the dialog is
                    // already closing.
                    dismiss();
                    if (myClickListener != null) {
                        myClickListener.callBack(addressCellAdapter.getData().get(selectIndex));
                    }
                } else {
                    ToastUtils.showShort("选择收货地址");
                }

            }
        });

        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickListener != null) {
                    myClickListener.add();
                }
            }
        });

        RecyclerView rvAddress = findViewById(R.id.rvAddress);
        addressCellAdapter = new AddressCellAdapter(1);
        rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        rvAddress.setAdapter(addressCellAdapter);

        addressCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only one bean carries the select flag. For example, with row 2 chosen, tapping
                // row 0 clears bean 2, sets bean 0 and makes selectIndex 0; notifyDataSetChanged
                // redraws every row so both changes show.
                if (selectIndex != -1) ((AddressBean) adapter.getData().get(selectIndex)).setSelect(false);
                selectIndex = position;
                ((AddressBean) adapter.getData().get(position)).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        initData();
    }

    /**
     * Appends to the end of the list without touching selectIndex, so an existing choice still
     * points at the same bean.
     */
    public void addData(AddressBean addressBean) {
        addressCellAdapter.addData(addressBean);
    }

    public void upData(List<AddressBean> addressBeans) {
        // A fresh list makes index 0 the choice even though no bean's select flag is set here.
        // Pressing Sure then returns the first entry; an empty list leaves nothing chosen.
        selectIndex = addressBeans.isEmpty() ? -1 : 0;
        addressCellAdapter.setNewInstance(addressBeans);
    }

    /**
     * Replaces the list but keeps selectIndex, so a previous index now refers to whichever bean
     * sits there in the new list; an index past its end is dropped.
     */
    public void upDefaultData(List<AddressBean> addressBeans) {
        // For example, selectIndex 3 with a new list of 3 beans becomes -1, while selectIndex 1
        // stays and now points at the second new bean, whose select flag is not set here.
        if (selectIndex >= addressBeans.size()) selectIndex = -1;
        addressCellAdapter.setNewInstance(addressBeans);
    }

    private void initData() {

    }


    @Override
    public int initContentView() {
        return R.layout.dialog_address;
    }

    /**
     * Optional: every use checks it for null, so without one Sure only dismisses and ivAdd does
     * nothing.
     */
    private ClickListener myClickListener;

    public void setClickListener(ClickListener listener) {
        myClickListener = listener;
    }

    public interface ClickListener {
        void add();

        void callBack(AddressBean addressBean);
    }
}
