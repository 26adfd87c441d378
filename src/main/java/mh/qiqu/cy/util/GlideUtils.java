package mh.qiqu.cy.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    /**
     * Loads a URL or a local path into the view; null or "" leaves the view empty.
     */
    public static void loadImage(String url, ImageView view) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
