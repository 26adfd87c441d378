/*
 * Binds blind-box products into cards showing product and tag images, a name or an animation
 * banner, a price range, a price, a description, a favourite icon and a horizontal strip of
 * preview pictures. Each bind builds a fresh ImageCellAdapter and LinearLayoutManager for the
 * nested strip, so preview lists are never shared between rows.
 */
package mh.qiqu.cy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.util.GlideUtils;

public class BlindBoxCellAdapter extends BaseQuickAdapter<BlindBoxBean, BaseViewHolder> {

    public BlindBoxCellAdapter() {
        super(R.layout.item_blind_box);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlindBoxBean item) {
        GlideUtils.loadImage(item.getImgUrl(), helper.getView(R.id.ivProduct));

        // getRecommendFlag is passed to the image loader as the source of the tag picture.
        GlideUtils.loadImage(item.getRecommendFlag(), helper.getView(R.id.ivType));


        LottieAnimationView animationView = helper.findView(R.id.animationView);
        // The animation source is set on every bind, whether or not the banner ends up visible.
        animationView.setAnimationFromUrl("http://cdn.example/appJson/axinrentehuiwenzi.json");
        TextView tvName = helper.findView(R.id.tvName);
        // A category code containing "newbieDiscount" swaps the plain name for the animation;
        // getCategoryCode must not return null here.
        if (item.getCategoryCode().contains("newbieDiscount")) {
            animationView.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
        } else {
            animationView.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(item.getName());
        }
        // Shows the range as "¥min-max"; for example, min 10 and max 99 give "¥10-99".
        helper.setText(R.id.tvSection, "¥" + item.getMinPrice() + "-" + item.getMaxPrice());
        helper.setText(R.id.tvPrice, String.valueOf(item.getPrice()));
        helper.setText(R.id.tvDescription, item.getDescription());
        ImageView ivLike = helper.getView(R.id.ivLike);
        // A favour value of 1 shows the filled icon, and any other value shows the empty one.
        if (item.getUserFavor() == 1){
            ivLike.setImageResource(R.mipmap.ashoucan);
        }else{
            ivLike.setImageResource(R.mipmap.aweishouc);
        }

        RecyclerView rvPhoto = helper.getView(R.id.rvPhoto);

        // INVISIBLE rather than GONE keeps the strip's space, so cards keep the same height with
        // or without previews.
        if (item.getImgUrlList() == null){
            rvPhoto.setVisibility(View.INVISIBLE);
        }else {
            rvPhoto.setVisibility(View.VISIBLE);
            // A new adapter per bind means no strip state survives view recycling.
            ImageCellAdapter adapter = new ImageCellAdapter();
            rvPhoto.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            rvPhoto.setAdapter(adapter);
            adapter.setNewInstance(item.getImgList());
        }

    }
}
