/*
 * Shows a list of image URLs as swipeable full-screen pages. The adapter builds one ImageView per
 * page, and Glide loads the URL into it. A page listener and the setup code both write the "n/m"
 * label.
 */
package mh.qiqu.cy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import mh.qiqu.cy.R;

/**
 * Full-screen image viewer: one page per URL, opened at startPosition, with an "n/m" label.
 * Tapping an image closes it. Null or empty entries just show an empty black page.
 */
public class PhotoShowDialog extends Dialog {

    private final List<String> imageUrls;
    /**
     * ViewPager clamps this into 0 to size-1. For example, 7 with 3 URLs opens page 2 and the
     * label reads "3/3".
     */
    private final int startPosition;

    public PhotoShowDialog(Context context, List<String> imageUrls, int startPosition) {
        super(context, R.style.Pic_Dialog);
        this.imageUrls = imageUrls;
        this.startPosition = startPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_dialog);
        // Set after setContentView so the window fills the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewPager vp = findViewById(R.id.vp);
        TextView tv = findViewById(R.id.tv);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its ImageView, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Not attached here, because ViewPager expects the adapter to add the page itself
                // on the next line.
                ImageView photo = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.item, container, false);
                // Glide.with(photo) ties the load to the view, and the image appears
                // asynchronously.
                Glide.with(photo).load(imageUrls.get(position)).into(photo);
                // Closes the whole dialog, not just the page.
                photo.setOnClickListener(v -> dismiss());
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Called when a page leaves ViewPager's offscreen range, and it is rebuilt if the
                // user swipes back.
                container.removeView((View) object);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based and the label 1-based: position 2 of 5 URLs reads "3/5".
                tv.setText((position + 1) + "/" + imageUrls.size());
            }
        });
        // false skips the scroll animation. The listener does not fire when the item is already
        // current, such as startPosition 0, so the next line sets the label.
        vp.setCurrentItem(startPosition, false);
        tv.setText((vp.getCurrentItem() + 1) + "/" + imageUrls.size());
    }
}
