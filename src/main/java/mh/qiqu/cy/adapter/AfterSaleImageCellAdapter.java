/*
 * Renders the after-sale photo grid, where each item's type picks its look. Type 1 is the upload
 * placeholder, with a fixed picture and no delete button. Type 2 is a chosen photo, loaded through
 * GlideUtils, with its delete button shown.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.AfterSaleImageBean;
import mh.qiqu.cy.util.GlideUtils;

public class AfterSaleImageCellAdapter extends BaseQuickAdapter<AfterSaleImageBean, BaseViewHolder> {

    public AfterSaleImageCellAdapter() {
        super(R.layout.item_after_sale_image_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleImageBean item) {
        ImageView ivDelete = helper.findView(R.id.ivDelete);
        RoundedImageView imageView = helper.findView(R.id.imageView);
        // Only types 1 and 2 touch the delete button and the image.
        switch (item.getItemType()) {
            case 1:
                ivDelete.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.ashangchuanpinz);
                break;
            case 2:
                ivDelete.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(item.getImage(), imageView);
                break;
        }
    }
}
