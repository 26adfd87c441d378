/*
 * Binds address records into list cells that show the receiver, the phone, the joined address text
 * and a default-address marker. The constructor's modelType sets, for the whole adapter, which
 * extra control each row shows. Mode 0 shows the rlView container, mode 1 shows a selection icon
 * that follows each item's select flag, and any other value hides both.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.AddressBean;

public class AddressCellAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind to choose the row mode.
     */
    private int modelType;

    public AddressCellAdapter(int modelType) {
        super(R.layout.item_address_cell);
        this.modelType = modelType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tvName, item.getReceiver());
        helper.setText(R.id.tvPhone, item.getMobile());
        // With a street, the text reads province, city, county, street and detail, separated by
        // spaces; without a street, that part is left out.
        if (item.getStreet() != null) {
            helper.setText(R.id.tvAddress, item.getProvince() + " " + item.getCity() + " " + item.getCounty() + " " + item.getStreet() + " " + item.getDetailAddress());
        } else {
            helper.setText(R.id.tvAddress, item.getProvince() + " " + item.getCity() + " " + item.getCounty() + " " + item.getDetailAddress());
        }
        // The default marker shows only when isDefault equals 1.
        helper.setVisible(R.id.ivDefault, item.getIsDefault() == 1);

        RelativeLayout rlView = helper.findView(R.id.rlView);
        ImageView ivSelect = helper.findView(R.id.ivSelect);
        switch (modelType) {
            case 0:
                rlView.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivSelect.setVisibility(View.VISIBLE);
                // The icon follows isSelect, so changing a selection needs the item updated and
                // the row bound again.
                ivSelect.setImageResource(item.isSelect() ? R.mipmap.axuanzhongzz : R.mipmap.aweixuanzzz);
                break;
            default:
                rlView.setVisibility(View.GONE);
                ivSelect.setVisibility(View.GONE);
                break;
        }
    }
}
