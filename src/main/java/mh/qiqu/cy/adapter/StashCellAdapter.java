/*
 * Lists stored items with image, title, exchange value, price, creation time and attributes, plus
 * a checkbox-style icon. Selection is read from each bean's isSelect flag, so it stays with the
 * item through view recycling, and code that toggles it must re-bind the row.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.util.GlideUtils;

public class StashCellAdapter extends BaseQuickAdapter<MyBoxesHistoryBean, BaseViewHolder> {

    public StashCellAdapter() {
        super(R.layout.item_stash_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBoxesHistoryBean bean) {
        GlideUtils.loadImage(bean.getImgUrl(), holder.getView(R.id.ivProduct));
        holder.setText(R.id.tvName, bean.getTitle());
        // A transfer value of 50, for example, reads "可兑换50积分".
        holder.setText(R.id.tvExchange, "可兑换" + bean.getTransferIntegral() + "积分");
        holder.setText(R.id.tvPrice, "¥" + bean.getRetailPrice());
        holder.setText(R.id.tvTime, bean.getCreatedTime());
        holder.setText(R.id.tvIntroduce, bean.getAttributeList());

        ImageView ivSelect = holder.getView(R.id.ivSelect);
        ivSelect.setImageResource(bean.isSelect() ? R.mipmap.atongyi : R.mipmap.abutongy);
    }

}
