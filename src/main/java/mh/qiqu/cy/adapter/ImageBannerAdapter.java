/*
 * Feeds a banner carousel with plain image URL strings. Each page inflates item_image_banner, and
 * the URL is loaded into its img view with GlideUtils.
 */
package mh.qiqu.cy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.util.GlideUtils;

public class ImageBannerAdapter extends BannerAdapter<String, ImageBannerAdapter.GifHolder> {

    public ImageBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(GifHolder holder, String data, int position, int size) {
        GlideUtils.loadImage(data, holder.img);
    }

    @Override
    public GifHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_banner, parent, false);
        // Replaces the inflated layout params so each page fills the banner whatever the layout
        // file declares.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GifHolder(v);
    }

    public class GifHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public GifHolder(View view) {
            super(view);
            // img is looked up once here and reused on every bind.
            img = view.findViewById(R.id.img);
        }
    }

}
