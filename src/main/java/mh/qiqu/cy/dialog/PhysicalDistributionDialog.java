/*
 * Bottom sheet showing a shipment's tracking history: a title with the company and number, a
 * vertical list of TrackBean entries, and buttons to copy the number or close. initView creates
 * the adapter and attaches it to the list. The constructor then hands it the entries and stores
 * the number for the copy button. A touch outside does not close it.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.PhysicalDistributionAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.TrackBean;

/**
 * 实物发货--物流轨迹
 */
public class PhysicalDistributionDialog extends BaseDialog {
    private PhysicalDistributionAdapter physicalDistributionAdapter;
    private String trackingNumber;

    public PhysicalDistributionDialog(Context context, String logisticsCompany, String courierNumber, List<TrackBean> trackBeanList) {
        super(context);
        setCanceledOnTouchOutside(false);
        // Relies on the adapter created in initView; trackBeanList goes straight to it as the
        // displayed list.
        physicalDistributionAdapter.setNewInstance(trackBeanList);
        this.trackingNumber = courierNumber;
        TextView tvTitle = findViewById(R.id.tvTitle);
        // The company and number are joined by a single space, so a company name with number 1234
        // reads as the name, a space, then 1234.
        tvTitle.setText(logisticsCompany + " " + courierNumber);

    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the number saved by the constructor to the clipboard and confirms with a
                // toast; the dialog stays open.
                ClipboardUtils.copyText(trackingNumber);
                ToastUtils.showShort("快递单号已复制");
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        physicalDistributionAdapter = new PhysicalDistributionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(physicalDistributionAdapter);
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_physical_distribution;
    }
}
