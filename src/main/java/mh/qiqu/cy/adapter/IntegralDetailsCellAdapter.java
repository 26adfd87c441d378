/*
 * Lists points records with a description and a time, showing the amount in one of two text views
 * chosen by its sign.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.IntegraDetailsBean;

public class IntegralDetailsCellAdapter extends BaseQuickAdapter<IntegraDetailsBean, BaseViewHolder> {

    public IntegralDetailsCellAdapter() {
        super(R.layout.item_integra_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegraDetailsBean item) {
        helper.setText(R.id.tvTitle, item.getDescription());
        helper.setText(R.id.tvTime, item.getCreateTime());
        TextView tvAddPoint = helper.getView(R.id.tvAddPoint);
        TextView tvRemovePoint = helper.getView(R.id.tvRemovePoint);
        // Negative amounts go to tvRemovePoint, and zero or positive ones to tvAddPoint. For
        // example, -20 shows "-20" in the remove view, while 15 shows "15" in the add view with no
        // plus sign. Both views are set on each bind so a recycled row never shows both.
        if (item.getIntegral() < 0) {
            tvRemovePoint.setVisibility(View.VISIBLE);
            tvAddPoint.setVisibility(View.GONE);
            tvRemovePoint.setText(String.valueOf(item.getIntegral()));
        } else {
            tvAddPoint.setVisibility(View.VISIBLE);
            tvRemovePoint.setVisibility(View.GONE);
            tvAddPoint.setText(String.valueOf(item.getIntegral()));
        }
    }
}
