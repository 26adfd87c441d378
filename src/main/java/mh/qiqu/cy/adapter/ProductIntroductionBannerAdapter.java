/*
 * Supplies the banner with one full-size image page per URL string. onCreateHolder builds the page
 * view in code rather than from a layout, and onBindView only loads the URL into it through
 * GlideUtils.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import mh.qiqu.cy.util.GlideUtils;

public class ProductIntroductionBannerAdapter extends BannerAdapter<String, ProductIntroductionBannerAdapter.ImageHolder> {

    public ProductIntroductionBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // RoundedImageView is an ImageView subclass, which is what lets ImageHolder cast the view
        // it is given.
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        // Both dimensions are MATCH_PARENT, so each image fills the whole banner page.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        GlideUtils.loadImage(data,holder.imageView);
    }

    /**
     * Treats the page view itself as its image, so it expects the ImageView built by
     * onCreateHolder and cannot take any other kind of view.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
