/*
 * Binds each points-recharge option to a row and marks one row as selected. The selection lives in
 * the public selectIndex, which convert compares against each row's position, so whoever changes
 * it must re-bind the rows for the highlight to move.
 */
package mh.qiqu.cy.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.PointRechargeBean;

public class PointCellAdapter extends BaseQuickAdapter<PointRechargeBean, BaseViewHolder> {

    /**
     * Position of the highlighted row; it starts at 0, so the first option is selected until
     * something changes it.
     */
    public int selectIndex = 0;

    public PointCellAdapter() {
        super(R.layout.item_point_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointRechargeBean bean) {
        ImageView ivSelect = holder.getView(R.id.ivSelect);
        TextView tvPoint = holder.getView(R.id.tvPoint);
        TextView tvPrice = holder.getView(R.id.tvPrice);
        TextView tvGive = holder.getView(R.id.tvGive);
        tvPoint.setText(bean.getIntegral()+"积分");
        tvPrice.setText("¥"+bean.getAmount());
        // The comparison uses the holder's layout position rather than an index into the data
        // list.
        if (selectIndex==holder.getLayoutPosition()){
            ivSelect.setImageResource(R.mipmap.axuanzhonga);
            tvPoint.setTextColor(Color.parseColor("#FF7023"));
        }else{
            ivSelect.setImageResource(R.mipmap.aweixuanzhong);
            tvPoint.setTextColor(Color.parseColor("#000000"));
        }
        // A nonzero reward such as 20 shows "赠送20积分"; zero hides the label with GONE, so it takes
        // no space in the row.
        if (bean.getReward()!=0){
            tvGive.setVisibility(View.VISIBLE);
            tvGive.setText("赠送"+bean.getReward()+"积分");
        }else{
            tvGive.setVisibility(View.GONE);
        }
    }
}
