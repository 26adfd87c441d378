/*
 * Shows a list of image URL strings, loading each one into the rounded ivImage of its cell through
 * GlideUtils.
 */
package mh.qiqu.cy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.util.GlideUtils;

public class HeadCellAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HeadCellAdapter() {
        super(R.layout.item_head_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The cast means ivImage in item_head_cell must be a RoundedImageView.
        GlideUtils.loadImage(item, (RoundedImageView) helper.getView(R.id.ivImage));
    }
}
