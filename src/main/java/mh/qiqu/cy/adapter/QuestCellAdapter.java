/*
 * Shows each task's name, end time and award in a row, with an icon picked from the task's state
 * string.
 */
package mh.qiqu.cy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.TaskBean;

public class QuestCellAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public QuestCellAdapter() {
        super(R.layout.item_quest_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean bean) {
        holder.setText(R.id.tvContent, bean.getTaskName());
        holder.setText(R.id.tvTime, bean.getEndTime());
        // The award gets a plus sign in front, so an award of 5 shows as "+5".
        holder.setText(R.id.tvNumber, "+" + bean.getAward());
        ImageView ivTask = holder.getView(R.id.ivTask);
        // States are compared as strings: "0", "1" and "-1" each map to their own icon, and any
        // other value sets no icon.
        switch (bean.getState()){
            case "0":
                ivTask.setImageResource(R.mipmap.ajingxinz);
                break;
            case "1":
                ivTask.setImageResource(R.mipmap.ayiwanc);
                break;
            case "-1":
                ivTask.setImageResource(R.mipmap.alinrenwu);
                break;
        }
    }

}
