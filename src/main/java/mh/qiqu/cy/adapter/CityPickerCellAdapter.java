/*
 * Lists city names and highlights one chosen row in blue (0xFF2A54FC), drawing the rest in black.
 * setIndex stores the chosen position and redraws the whole list.
 */
package mh.qiqu.cy.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.CityBean;

public class CityPickerCellAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    /**
     * -1 means no row is highlighted, since no layout position is negative.
     */
    private int selectIndex = -1;
    public CityPickerCellAdapter() {
        super(R.layout.item_city_picker_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        TextView tvCity = helper.findView(R.id.tvCity);
        tvCity.setText(item.getName());
        // Compares against the layout position, so the index passed in must be a position in this
        // adapter.
        if (selectIndex == helper.getLayoutPosition()){
            tvCity.setTextColor(0xFF2A54FC);
        }else {
            tvCity.setTextColor(Color.BLACK);
        }
    }
    public void setIndex(int index) {
        this.selectIndex = index;
        // A full refresh is needed so the previously highlighted row turns back to black.
        notifyDataSetChanged();
    }
}
