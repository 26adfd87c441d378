/*
 * Bottom-anchored dialog showing one StashBean: a swipeable banner of its images with a page
 * counter, its price, title and attribute text, and a column of detail images below. The
 * constructor calls setData right after super, so findViewById has to find the layout from
 * initContentView by then. Tapping a banner page opens PhotoShowDialog on the same image list at
 * that position, and ivClose dismisses.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.ProductIntroductionBannerAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.util.GlideUtils;

public class BoxDetailsDialog extends BaseDialog {

    public BoxDetailsDialog(Context context, StashBean stashBean) {
        super(context);

        setCanceledOnTouchOutside(false);

        setData(stashBean);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM); // 底部
    }

    @Override
    public void initView() {
        super.initView();

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setData(StashBean stashBean) {
        LinearLayout llDetails = findViewById(R.id.productDetails);
        TextView tvIndicator = findViewById(R.id.tvIndicator);
        TextView tvRetailPrice = findViewById(R.id.tvPrice);
        TextView tvTitle = findViewById(R.id.tvName);
        TextView tvAttributeList = findViewById(R.id.tvIntroduce);
        Banner banner = findViewById(R.id.headerBanner);

        List<String> detailImg = stashBean.getDetailImgList();
        // One ImageView is created and appended for each detail image URL, in list order, so the
        // column's length follows the list; an empty list adds none.
        for (String str : detailImg) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)); // 确保 ImageView 宽度填满屏幕
            imageView.setAdjustViewBounds(true); // 保持图片比例
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.loadImage(str, imageView);
            llDetails.addView(imageView);
        }

        // Starts on the first page, so 4 images read 1/4. onPageSelected then rewrites it: page
        // index 2 gives 3/4.
        tvIndicator.setText("1/" + stashBean.getImgList().size());
        tvRetailPrice.setText(String.valueOf(stashBean.getRetailPrice()));
        tvTitle.setText(stashBean.getTitle());
        tvAttributeList.setText(stashBean.getAttributeList());
        banner.setAdapter(new ProductIntroductionBannerAdapter(stashBean.getImgList()), false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvIndicator.setText((position + 1) + "/" + stashBean.getImgList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The tapped banner position becomes PhotoShowDialog's starting index, and it gets
                // the same image list the banner shows.
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, stashBean.getImgList(), position);
                photoShowDialog.show();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_box_details;
    }
}
