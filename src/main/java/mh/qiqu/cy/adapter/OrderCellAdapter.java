/*
 * Binds order rows: product image, title, attributes, price and points, then picks which price
 * block, action buttons and status badge show from the order's source and state. Every bind first
 * resets the toggled views to a base state, then the state switch turns on what that state needs,
 * so recycled rows carry nothing over. In the base state both price blocks, the delete text, the
 * badge and the second button are hidden, and the first button is shown. For completed orders,
 * isGone parses the completion time and hides the first button once more than seven days have
 * passed.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.OrderBoxesBean;
import mh.qiqu.cy.util.GlideUtils;

public class OrderCellAdapter extends BaseQuickAdapter<OrderBoxesBean, BaseViewHolder> {

    public OrderCellAdapter() {
        super(R.layout.item_order_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBoxesBean item) {
        GlideUtils.loadImage(item.getImgUrl(), helper.getView(R.id.ivProduct));
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvIntroduce, item.getAttributeList());
        // The same price goes into both blocks; only the block matching the source is shown below.
        helper.setText(R.id.tvPrice11, "¥" + item.getRetailPrice());
        helper.setText(R.id.tvPrice22, "¥" + item.getRetailPrice());
        // Source 1 shows transferIntegral, and any other source shows integral.
        helper.setText(R.id.tvPoint, item.getSource() == 1 ? String.valueOf(item.getTransferIntegral()) : String.valueOf(item.getIntegral()));
        LinearLayout ll11 = helper.findView(R.id.ll11);
        LinearLayout ll22 = helper.findView(R.id.ll22);
        // Hides both blocks first, then reveals exactly one of them.
        ll11.setVisibility(View.GONE);
        ll22.setVisibility(View.GONE);
        if (item.getSource() == 1) {
            ll11.setVisibility(View.VISIBLE);
        } else {
            ll22.setVisibility(View.VISIBLE);
        }

        // Base state before the switch; each case only turns views on, hides the first button or
        // swaps its image.
        TextView tvDeleteOrder = helper.findView(R.id.tvDeleteOrder);
        tvDeleteOrder.setVisibility(View.GONE);
        ImageView ivSet11 = helper.findView(R.id.ivSet11);
        ivSet11.setVisibility(View.VISIBLE);
        ImageView ivType = helper.findView(R.id.ivType);
        ivType.setVisibility(View.GONE);
        ImageView ivSet22 = helper.findView(R.id.ivSet22);
        ivSet22.setVisibility(View.GONE);

        switch (item.getState()) {
            // States 0, 1 and 2 fall through to the same reminder button image.
            case 0:
                //代生成
            case 1:
                //待发货
            case 2:
                //待发货
                ivSet11.setImageResource(R.mipmap.atixingfahuo);
                break;
            case 3:
                ivSet11.setImageResource(R.mipmap.achakanwuliu);
                break;
            // State 4 shows the delete text, the second button and a completed badge, and its
            // first button disappears after the seven-day window.
            case 4:
                ivSet22.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.ayiwancren);
                ivSet11.setImageResource(R.mipmap.ashengqshou);
                ivSet11.setVisibility(isGone(item.getCompletedTime()) ? View.GONE : View.VISIBLE);
                break;
            // State 6 keeps the badge hidden but shows the second button.
            case 6:
                ivSet22.setVisibility(View.VISIBLE);
                //退货/售后
                ivSet11.setImageResource(R.mipmap.axiangqing);
                break;
            case 7:
                ivType.setVisibility(View.VISIBLE);
                ivType.setImageResource(R.mipmap.ayiguanbi);
                ivSet22.setVisibility(View.VISIBLE);
                //已关闭
                ivSet11.setImageResource(R.mipmap.axiangqing);
                break;
            // State 5 and any state not listed also hide the first button, leaving only the base
            // content.
            default:
                ivSet11.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Returns true only when str parses as "yyyy-MM-dd HH:mm:ss" and lies more than seven days
     * before now. A parse failure is logged and treated as false, so the button stays shown.
     * Parsing uses the device's default time zone.
     */
    private boolean isGone(String str) {
        Date currentDate = new Date();
        // A new formatter on each call means no SimpleDateFormat instance is shared between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            if (isAfterSevenDays(currentDate, date)) {
                // 当前日期为传入时间的七天之后
                return true;
            } else {
                return false;
            }
        }
        return false;

    }

    /**
     * Uses a strict comparison, so exactly seven days after the target does not yet count as past.
     */
    private boolean isAfterSevenDays(Date currentDate, Date targetDate) {
        long currentTimeInMillis = currentDate.getTime();
        long targetTimeInMillis = targetDate.getTime();

        // 七天的毫秒数
        long sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000;

        // 计算目标日期和当前日期之间的差值
        long timeDifference = currentTimeInMillis - targetTimeInMillis;

        // The seven-day constant is 604,800,000 ms, which fits in an int. A difference of
        // 604,800,001 ms returns true, while 604,800,000 returns false.
        return timeDifference > sevenDaysInMillis;
    }
}
