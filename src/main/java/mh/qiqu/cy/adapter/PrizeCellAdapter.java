/*
 * Fills one row for each prize the user holds with its image, title, expiry text and a state
 * marker. The numeric state decides whether an image or a text label shows in the same slot.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.MyPrizeBean;
import mh.qiqu.cy.util.GlideUtils;

public class PrizeCellAdapter extends BaseQuickAdapter<MyPrizeBean, BaseViewHolder> {

    public PrizeCellAdapter() {
        super(R.layout.item_prize_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPrizeBean bean) {
        GlideUtils.loadImage(bean.getImgUrl(),holder.getView(R.id.ivProduct));
        holder.setText(R.id.tvName,bean.getTitle());
        holder.setText(R.id.tvTime,"到期时间:"+bean.getDueTime());
        ImageView ivUser = holder.findView(R.id.ivUser);
        TextView tvUser = holder.findView(R.id.tvUser);
        // State 0 shows the image and hides the text, and states 1 and 2 swap them and set the
        // text; any other value changes neither view.
        switch (bean.getState()){
            case 0:
                ivUser.setVisibility(View.VISIBLE);
                tvUser.setVisibility(View.GONE);
                break;
            case 1:
                ivUser.setVisibility(View.GONE);
                tvUser.setVisibility(View.VISIBLE);
                // In state 1 the label depends on the type: "product" reads as picked up, and any
                // other type reads as used.
                if (bean.getType().equals("product"))
                    tvUser.setText("已提货");
                else
                    tvUser.setText("已使用");
                break;
            case 2://已过期
                ivUser.setVisibility(View.GONE);
                tvUser.setVisibility(View.VISIBLE);
                tvUser.setText("已过期");
                break;
        }
    }
}
