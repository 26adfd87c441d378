/*
 * Shows one row per item kind with its image, title, price, attributes, quantity and a tag badge.
 * The adapter keeps no state of its own and only reads the bean.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.util.GlideUtils;

public class StashTypeCellAdapter extends BaseQuickAdapter<BlindBoxListBean, BaseViewHolder> {

    public StashTypeCellAdapter() {
        super(R.layout.item_stash_type_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlindBoxListBean bean) {
        GlideUtils.loadImage(bean.getImgUrl(),holder.getView(R.id.ivProduct));
        holder.setText(R.id.tvName,bean.getTitle());
        // The price is set without a currency sign, unlike the stash rows.
        holder.setText(R.id.tvPrice,String.valueOf(bean.getRetailPrice()));
        holder.setText(R.id.tvIntroduce,bean.getAttributeList());
        // A quantity of 3 displays as "商品数量:x3".
        holder.setText(R.id.tvQty,"商品数量:x"+bean.getQty());
        ImageView ivType = holder.findView(R.id.ivType);
        // Uses the same four tag names and badges as the result banner; any other tag leaves the
        // badge image unchanged.
        switch (bean.getTagName()){
            case "限量":
                ivType.setImageResource(R.mipmap.axianl);
                break;
            case "普通":
                ivType.setImageResource(R.mipmap.aput);
                break;
            case "珍藏":
                ivType.setImageResource(R.mipmap.aputa);
                break;
            case "定制":
                ivType.setImageResource(R.mipmap.azhenc);
                break;
        }
    }

}
