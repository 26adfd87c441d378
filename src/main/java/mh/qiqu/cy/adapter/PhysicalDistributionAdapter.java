/*
 * Lists shipment tracking entries with time and content text, hiding the row view only for the
 * first position.
 */
package mh.qiqu.cy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.TrackBean;

public class PhysicalDistributionAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {

    public PhysicalDistributionAdapter() {
        super(R.layout.item_physical_distribution);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackBean item) {
        helper.setText(R.id.tvTime, item.getMsgTime());
        helper.setText(R.id.tvContent, item.getContent());
        View row = helper.findView(R.id.row);
        // INVISIBLE keeps position 0's layout space so its text lines up with the other cells;
        // other positions show the view again because cells are recycled.
        if (helper.getLayoutPosition()==0){
            row.setVisibility(View.INVISIBLE);
        }else {
            row.setVisibility(View.VISIBLE);
        }
    }
}
