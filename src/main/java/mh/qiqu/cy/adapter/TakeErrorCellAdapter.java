/*
 * Lists the stock entries of an order, one row each, with image, title, price, attributes and
 * error message.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.OrderInfoBean;
import mh.qiqu.cy.util.GlideUtils;

public class TakeErrorCellAdapter extends BaseQuickAdapter<OrderInfoBean.StockVOListDTO, BaseViewHolder> {

    /**
     * One switch for every row: a change shows or hides the exchange icon on all rows, but only
     * once they are bound again.
     */
    public boolean isShow = false;

    public TakeErrorCellAdapter() {
        super(R.layout.item_take_error_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInfoBean.StockVOListDTO bean) {
        GlideUtils.loadImage(bean.getImgUrl(),holder.getView(R.id.ivProduct));
        holder.setText(R.id.tvName,bean.getTitle());
        // A retail price of 99, for example, shows as "¥99".
        holder.setText(R.id.tvPrice,"¥"+bean.getRetailPrice());
        holder.setText(R.id.tvMsg,bean.getErrorMsg());
        holder.setText(R.id.tvIntroduce,bean.getAttributeList());
        holder.setVisible(R.id.ivExchange,isShow);
    }

}
