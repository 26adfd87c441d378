/*
 * Shows a user's blind-box history rows: product image, title, a "¥"-prefixed retail price,
 * creation time, attribute text and a status badge. The constructor flag isGone hides the badge
 * for the whole list; otherwise the item's state picks the badge image.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.util.GlideUtils;

public class BlindBoxHistoryCellAdapter extends BaseQuickAdapter<MyBoxesHistoryBean, BaseViewHolder> {
    /**
     * When true, the badge is hidden in every row and the item state is ignored.
     */
    private boolean isGone;
    public BlindBoxHistoryCellAdapter(boolean isGone) {
        super(R.layout.item_blind_box_history_cell);
        this.isGone = isGone;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBoxesHistoryBean item) {
        GlideUtils.loadImage(item.getImgUrl(), helper.getView(R.id.ivProduct));
        helper.setText(R.id.tvName, item.getTitle());
        // For example, a retail price of 59 shows as "¥59".
        helper.setText(R.id.tvPrice, "¥" + item.getRetailPrice());
        helper.setText(R.id.tvTime, item.getCreatedTime());
        helper.setText(R.id.tvIntroduce, item.getAttributeList());
        ImageView ivType = helper.getView(R.id.ivType);
        if (isGone) {
            ivType.setVisibility(View.GONE);
        } else {
            // States 0 to 3 each map to one badge image; any other state leaves the image
            // unchanged.
            switch (item.getState()) {
                case 0:
                    //未提货
                    ivType.setImageResource(R.mipmap.aweitihuo);
                    break;
                case 1:
                    ivType.setImageResource(R.mipmap.atihuoz);
                    break;
                case 2:
                    //已提货
                    ivType.setImageResource(R.mipmap.ayitihuo);
                    break;
                case 3:
                    //已兑换
                    ivType.setImageResource(R.mipmap.ayiduihuan);
                    break;
            }
        }
    }
}
