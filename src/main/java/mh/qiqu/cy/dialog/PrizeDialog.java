/*
 * Shows the result of a draw: the prize image and title from a LotteryBean, over a Lottie effect
 * loaded from a URL. It closes through its close button or a touch outside.
 */
package mh.qiqu.cy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseDialog;
import mh.qiqu.cy.bean.LotteryBean;
import mh.qiqu.cy.util.GlideUtils;

/**
 * 盒子中奖
 */
public class PrizeDialog extends BaseDialog {
    private ImageView imageView;
    private TextView tvDebris;

    public PrizeDialog(Context context, LotteryBean data) {
        super(context);
        setCanceledOnTouchOutside(true);
        // The image and title views must already be bound by initView. GlideUtils loads the image
        // URL into imageView.
        GlideUtils.loadImage(data.getImgUrl(), imageView);
        tvDebris.setText(data.getTitle());
        // The storage toast appears only when the title contains neither of the two phrases
        // checked, so those results do not announce a stored prize.
        if (!data.getTitle().contains("遗憾") && !data.getTitle().contains("再来一次")) {
            ToastUtils.showShort("已存入我的奖品中");
        }
    }

    @Override
    public void initView() {
        super.initView();
        imageView = findViewById(R.id.imageView);
        tvDebris = findViewById(R.id.tvDebris);
        LottieAnimationView animationView = findViewById(R.id.animationView);
        animationView.setAnimationFromUrl("http://img.example/appJson/achouzhongtexiao.json");
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_prize;
    }
}
