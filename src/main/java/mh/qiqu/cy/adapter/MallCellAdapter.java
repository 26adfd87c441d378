/*
 * Binds points-mall products into cells with an image, title, points cost, retail price, a sales
 * count suffixed with "+兑换" and a favourite icon.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.util.GlideUtils;

public class MallCellAdapter extends BaseQuickAdapter<MallBean, BaseViewHolder> {

    public MallCellAdapter() {
        super(R.layout.item_mall_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean item) {
        GlideUtils.loadImage(item.getImgUrl(), helper.getView(R.id.ivProduct));
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvPoints, String.valueOf(item.getIntegral()));
        helper.setText(R.id.tvPrice, String.valueOf(item.getRetailPrice()));
        // For example, a saleCount of 120 shows "120+兑换".
        helper.setText(R.id.tvNumber, item.getSaleCount() + "+兑换");
        ImageView ivLike = helper.getView(R.id.ivLike);
        // Only 1 counts as favourited; any other value shows the empty icon.
        if (item.getUserFavor() == 1) {
            ivLike.setImageResource(R.mipmap.ashoucan);
        } else {
            ivLike.setImageResource(R.mipmap.aweishouc);
        }
    }
}
