package mh.qiqu.cy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.SystemMessageBean;

/**
 * System message list, one row per message: title, time and the start of the content.
 */
public class SystemMessageCellAdapter extends BaseQuickAdapter<SystemMessageBean, BaseViewHolder> {

    public SystemMessageCellAdapter() {
        super(R.layout.item_system_message_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tvContent, item.getContent());
    }
}
