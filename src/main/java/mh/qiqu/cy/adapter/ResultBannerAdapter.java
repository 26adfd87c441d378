/*
 * Drives a banner of draw results with one page per history item, inflated from
 * item_result_banner. GifHolder looks up the page's views once, onBindView fills them from the
 * item, and updateData swaps in a new list and redraws every page. The isShaking flag is fixed at
 * construction and picks the same background image for all pages.
 */
package mh.qiqu.cy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.util.GlideUtils;

public class ResultBannerAdapter extends BannerAdapter<MyBoxesHistoryBean, ResultBannerAdapter.GifHolder> {

    /**
     * Set only by the constructor and never changed, so switching backgrounds means building a new
     * adapter.
     */
    private boolean isShaking;

    public ResultBannerAdapter(List<MyBoxesHistoryBean> datas,boolean isShaking) {
        super(datas);
        this.isShaking = isShaking;
    }

    @Override
    public void onBindView(GifHolder holder, MyBoxesHistoryBean data, int position, int size) {
        GlideUtils.loadImage(data.getImgUrl(),holder.ivProduct);
        holder.tvName.setText(data.getTitle());
        // The price shows as the bare number, without the currency sign that other rows use.
        holder.tvPrice.setText(String.valueOf(data.getRetailPrice()));
        holder.ivBeijing.setImageResource(isShaking? R.mipmap.agongxiyaoz :R.mipmap.amanghechouzhong);
        // Four tag names map to badge images; an unknown tag leaves the badge as it already was.
        switch (data.getTagName()) {
            case "限量":
                holder.ivType.setImageResource(R.mipmap.axianl);
                break;
            case "普通":
                holder.ivType.setImageResource(R.mipmap.aput);
                break;
            case "珍藏":
                holder.ivType.setImageResource(R.mipmap.aputa);
                break;
            case "定制":
                holder.ivType.setImageResource(R.mipmap.azhenc);
                break;
        }
    }

    /**
     * Copies the given list into a new one, so later edits to the caller's list do not reach the
     * banner until updateData is called again.
     */
    public void updateData(List<MyBoxesHistoryBean> list) {
        this.mDatas = new ArrayList<>();
        this.mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public GifHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_banner, parent, false);
        // The inflated root's size is replaced so that it fills the banner page.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new GifHolder(view);
    }

    public class GifHolder extends RecyclerView.ViewHolder {

        public RoundedImageView ivProduct;
        public ImageView ivType,ivBeijing;
        public TextView tvName, tvPrice;

        public GifHolder(@NonNull View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            ivType = itemView.findViewById(R.id.ivType);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            ivBeijing = itemView.findViewById(R.id.ivBeijing);
        }
    }


}
