/*
 * Binds drawn items into cells with a product image, tag text, a "商品数量:x" quantity label and a
 * tier badge chosen from the tag name. Four exact Chinese tag names each map to one badge image;
 * other names leave the badge untouched.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.util.GlideUtils;

public class DrawCellAdapter extends BaseQuickAdapter<BlindBoxListBean, BaseViewHolder> {

    public DrawCellAdapter() {
        super(R.layout.item_draw_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlindBoxListBean item) {

        ImageView ivProduct = helper.findView(R.id.ivProduct);
        GlideUtils.loadImage(item.getImgUrl(), ivProduct);
        helper.setText(R.id.tvID, item.getTag());
        // For example, a quantity of 3 shows "商品数量:x3".
        helper.setText(R.id.tvQty,"商品数量:x"+item.getQty());

        ImageView ivType = helper.getView(R.id.ivType);
        // A switch on a String throws NullPointerException on null, so getTagName must not return
        // null; matching is exact and case-sensitive.
        switch (item.getTagName()) {
            case "普通":
                ivType.setImageResource(R.mipmap.aput);
                break;
            case "定制":
                ivType.setImageResource(R.mipmap.azhenc);
                break;
            case "珍藏":
                ivType.setImageResource(R.mipmap.aputa);
                break;
            case "限量":
                ivType.setImageResource(R.mipmap.axianl);
                break;
            default:
                break;
        }
    }
}
