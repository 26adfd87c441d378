/*
 * Shows goods cells with a product image and a tier badge picked from the item's tag name, using
 * the same four-name mapping as DrawCellAdapter.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.util.GlideUtils;

public class GoodsCellAdapter extends BaseQuickAdapter<BlindBoxListBean, BaseViewHolder> {

    public GoodsCellAdapter() {
        super(R.layout.item_goods_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlindBoxListBean item) {
        ImageView ivProduct = helper.getView(R.id.imageView);
        GlideUtils.loadImage(item.getImgUrl(), ivProduct);
        ImageView ivType = helper.getView(R.id.ivType);
        // A null tag name throws on the String switch, and names outside the four cases leave the
        // badge image unchanged.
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
