/*
 * Shows a bottom-anchored dialog describing one item from a box-history record and offering to
 * exchange it for points. The constructor stores the record, and initView wires the confirm and
 * cancel buttons. setClickListener both stores the listener and fills the views: an image banner
 * with a page counter, the price, title, attributes and point amount. Confirm dismisses the
 * dialog, then calls agree on the listener.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.ProductIntroductionBannerAdapter;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;

public class ExchangePointsDialog extends BaseDialog {
    private ClickListener myClickListener;
    /**
     * Source of every displayed value; its image list is read again on each page change and on
     * each banner tap.
     */
    private MyBoxesHistoryBean myBoxesHistoryBean;

    public ExchangePointsDialog(@NonNull Context context, MyBoxesHistoryBean boxesHistoryBean) {
        super(context);
        myBoxesHistoryBean = boxesHistoryBean;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so agree runs after it is dismissed; without a listener
                // the button only closes it.
                dismiss();
                if (myClickListener != null) {
                    myClickListener.agree();
                }
            }
        });
        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ClickListener {
        void agree();
    }

    public void setClickListener(ClickListener listener) {
        myClickListener = listener;

        // The content is bound here and not in initView, so calling this method is what fills the
        // views; each call also adds another page listener to the banner.
        TextView tvIndicator = findViewById(R.id.tvIndicator);
        // The counter starts at page one of the image count, e.g. 1/3 for three images.
        // onPageSelected rewrites it as the zero-based position plus one.
        tvIndicator.setText("1/" + myBoxesHistoryBean.getImgList().size());
        Banner headerBanner = findViewById(R.id.headerBanner);
        // false turns off the banner's looping, so page positions run from 0 to size minus 1 and
        // match the counter.
        headerBanner.setAdapter(new ProductIntroductionBannerAdapter(myBoxesHistoryBean.getImgList()), false);
        headerBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvIndicator.setText((position + 1) + "/" + myBoxesHistoryBean.getImgList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        headerBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A tap opens a photo viewer on the same image list, starting at the tapped image.
                new PhotoShowDialog(getContext(), myBoxesHistoryBean.getImgList(), position).show();
            }
        });
        TextView tvPrice = findViewById(R.id.tvPrice);
        tvPrice.setText(String.valueOf(myBoxesHistoryBean.getRetailPrice()));
        TextView tvName = findViewById(R.id.tvName);
        tvName.setText(myBoxesHistoryBean.getTitle());
        TextView tvIntroduce = findViewById(R.id.tvIntroduce);
        tvIntroduce.setText(myBoxesHistoryBean.getAttributeList());
        TextView tvExchange = findViewById(R.id.tvExchange);
        tvExchange.setText("可兑换" + myBoxesHistoryBean.getTransferIntegral() + "积分");
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_exchange_points;
    }
}
