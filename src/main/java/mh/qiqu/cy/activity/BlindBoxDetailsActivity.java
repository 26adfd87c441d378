/*
 * Shows one won item from a box history record and lets the user pick it up or convert it to
 * points. The record arrives serialized in the launching Intent, and its skuSn is used to fetch
 * product details. The response fills a swipeable image banner with a page counter, a column of
 * detail images, and the price, title and attributes. Tapping pickup opens TakeCargoActivity with
 * this single record. Confirming a conversion sends the record id, then on success posts a
 * TakeCargoEvent and closes; the screen also closes whenever any TakeCargoEvent is delivered to
 * it.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.ProductIntroductionBannerAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBinding;
import mh.qiqu.cy.dialog.ExitDialog;
import mh.qiqu.cy.dialog.PhotoShowDialog;
import mh.qiqu.cy.event.TakeCargoEvent;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：宝箱详情
 */

public class BlindBoxDetailsActivity extends BaseNoModelActivity<ActivityBlindBoxDetailsBinding> implements View.OnClickListener {
    /**
     * Extra key shared by startActivity and initData; both sides must use the same key or the
     * record is not found.
     */
    static String TYPE = "bean";

    /**
     * initData reads the extra back with getSerializableExtra and casts it, so the bean must
     * travel as a Serializable.
     */
    public static void startActivity(Context context, MyBoxesHistoryBean bean) {
        Intent intent = new Intent(context, BlindBoxDetailsActivity.class);
        intent.putExtra(TYPE, bean);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_blind_box_details;
    }


    @Override
    protected void initView() {

        // All three buttons route to onClick, which switches on the view id.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTake.setOnClickListener(this);
        mDataBinding.tvConversion.setOnClickListener(this);
    }

    private MyBoxesHistoryBean myBoxesHistoryBean;

    @Override
    protected void initData() {
        // Precondition: the Intent must carry the record under TYPE, since the next line
        // dereferences it without a check.
        myBoxesHistoryBean = (MyBoxesHistoryBean) getIntent().getSerializableExtra(TYPE);
        // On success the product details fill the views; on failure only a toast is shown and the
        // views stay unfilled.
        NoViewModelRequest.getInstance().getBySkuSn(myBoxesHistoryBean.getSkuSn(), new RequestDataCallback<StashBean>() {
            @Override
            public void result(StashBean stashBean) {
                setData(stashBean);
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Detail images are appended to productDetails, one ImageView per URL, so a second call would
     * add the images again after the first set.
     */
    private void setData(StashBean stashBean) {

        //设置详情图
        for (String imgUrl : stashBean.getDetailImgList()) {
            ImageView productImage = new ImageView(this);
            // 设置 ImageView 的布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            productImage.setLayoutParams(layoutParams);
            // With width MATCH_PARENT and height WRAP_CONTENT, adjustViewBounds lets the height
            // follow the loaded image's aspect ratio.
            productImage.setAdjustViewBounds(true);
            productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.loadImage(imgUrl, productImage);

            mDataBinding.productDetails.addView(productImage);
        }

        //设置banner
        mDataBinding.tvIndicator.setText("1/" + stashBean.getImgList().size());   //详情中的tab显示
        mDataBinding.tvPrice.setText(String.valueOf(stashBean.getRetailPrice()));
        mDataBinding.tvName.setText(stashBean.getTitle());
        mDataBinding.tvIntroduce.setText(stashBean.getAttributeList());

        Banner banner = mDataBinding.headerBanner;
        ProductIntroductionBannerAdapter adapter = new ProductIntroductionBannerAdapter(stashBean.getImgList());
        // The second argument turns off the banner's infinite loop.
        banner.setAdapter(adapter, false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five images (position 2) shows "3/5".
                mDataBinding.tvIndicator.setText((position + 1) + "/" + stashBean.getImgList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The viewer gets the whole image list plus the tapped index.
                new PhotoShowDialog(mContext, stashBean.getImgList(), position).show();
            }
        });
    }


    /**
     * Runs on the main thread for every TakeCargoEvent, whatever it carries, including the one
     * exchangeIntegral posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeCargoEvent(TakeCargoEvent event) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:               //返回
                finish();
                break;
            case R.id.tvConversion:         //兑换积分
                exchangePointDialog();
                break;
            case R.id.tvTake:               //取货
                // The pickup screen takes a list, so this one record is wrapped in a one-item
                // list.
                List<MyBoxesHistoryBean> list = new ArrayList<>();
                list.add(myBoxesHistoryBean);
                TakeCargoActivity.startActivity(mContext, list);

                break;
        }
    }

    private void exchangePointDialog() {
        // The prompt shows the record's points, e.g. a transfer value of 50 gives "确定兑换50积分?".
        ExitDialog exitDialog = new ExitDialog(mContext, "确定兑换" + myBoxesHistoryBean.getTransferIntegral() + "积分?");
        exitDialog.setClickListener(new ExitDialog.ClickCallBack() {
            @Override
            public void agree() {
                // Only confirming sends the request; cancel leaves everything unchanged.
                exchangeIntegral(myBoxesHistoryBean.getId(), String.valueOf(myBoxesHistoryBean.getTransferIntegral()));
            }

            @Override
            public void cancel() {

            }
        });
        exitDialog.show();
    }

    /**
     * Only orderBoxesId is sent in the request; integral is just carried into the posted event.
     */
    private void exchangeIntegral(int orderBoxesId, String integral) {
        NoViewModelRequest.getInstance().exchangeIntegral(orderBoxesId, new RequestDataCallback<Object>() {
            @Override
            public void result(Object object) {
                List<Integer> list = new ArrayList<>();
                list.add(myBoxesHistoryBean.getId());
                // The event carries a one-item id list, a false flag and the points string.
                EventBus.getDefault().post(new TakeCargoEvent(list, false, integral));//刷新数据
                finish();
            }

            @Override
            public void error(String error) {
                // On failure the screen stays open so the user can retry.
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * takeCargoEvent only receives events while this activity is on the bus; this flag asks for
     * that registration.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
