package mh.qiqu.cy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import mh.qiqu.cy.R;
import mh.qiqu.cy.databinding.EmptyViewBinding;

/**
 * Empty state for list adapters: an image above a line of text. Shows the no-box image and
 * "暂无数据～" until the setters change them.
 */
public class EmptyView extends FrameLayout {
    private final EmptyViewBinding binding;

    public EmptyView(Context context) {
        super(context);
        binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true);
        setEmptyImageRes(R.mipmap.azanwuxiangguanmh);
        setEmptyText("暂无数据～");
    }

    public void setEmptyText(String text) {
        binding.tvEmpty.setText(text);
    }

    public void setEmptyImageRes(int resId) {
        binding.ivEmpty.setImageResource(resId);
    }
}
