/*
 * Feeds a banner carousel with BannerBean items, one full-size RoundedImageView per page built in
 * code with no layout file. onCreateHolder makes that view and wraps it in an ImageHolder.
 * onBindView then loads the bean's image URL into it through GlideUtils.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import mh.qiqu.cy.bean.BannerBean;
import mh.qiqu.cy.util.GlideUtils;

public class HeaderBannerAdapter extends BannerAdapter<BannerBean, HeaderBannerAdapter.ImageHolder> {
    public HeaderBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建方法
        // 这个方法类似onCreateViewHolder，返回一个ViewHolder，但用法没有那么复杂，简化了一些。
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // 设置ImageView的布局参数
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ImageHolder casts its root view to ImageView, so the view created here must stay an
        // ImageView.
        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // 绑定方法
        // 这个方法类似onBindViewHolder，传递过来了位置、数据和Adapter总数，使用起来比较简单。
        GlideUtils.loadImage(data.getImg(), holder.imageView);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(View view) {
            super(view);
            // The root view is the image itself, so no child lookup is needed.
            this.imageView = (ImageView) view;
        }
    }


}
