package mh.qiqu.cy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.util.GlideUtils;

/**
 * Also serves as the horizontal photo strip inside BlindBoxCellAdapter.
 */
public class ImageCellAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageCellAdapter() {
        super(R.layout.item_image_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImage(item, (RoundedImageView) helper.getView(R.id.ivImage));
    }
}
