/*
 * Shows one blind box passed in through the intent, loads its sale count and item list, and sends
 * the user to PaymentActivity to buy one or three draws. initView reads the box and wires the
 * Lottie views and click handlers, and initData then fires two independent requests. The item-list
 * request fills the two display slots and builds probabilityDescription, which every payment
 * launch forwards. A successful payment result stores orderNo and plays the opening animation;
 * only when that animation ends does getOrder fetch the won items and show them in a dialog whose
 * buttons can start another payment.
 */
package mh.qiqu.cy.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mh.qiqu.cy.R;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.bean.BoxesDetailBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.databinding.ActivityShowdownManiaBinding;
import mh.qiqu.cy.dialog.BoxDetailsDialog;
import mh.qiqu.cy.dialog.ShakingResultDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

public class ShowdownManiaActivity extends BaseNoModelActivity<ActivityShowdownManiaBinding> implements View.OnClickListener {

    private BlindBoxBean blindBoxBean;
    /**
     * The lower- and higher-priced of the first two list entries; both stay null until
     * getBoxListPage gets two or more items, so tapping a stash slot before then does nothing.
     */
    private BlindBoxListBean boxListBean11, boxListBean22;

    /**
     * The box travels as a Serializable extra under the same key initView reads back, and a
     * missing extra makes the screen finish at once.
     */
    public static void startActivity(Context context, BlindBoxBean blindBoxBean) {
        Intent intent = new Intent(context, ShowdownManiaActivity.class);
        intent.putExtra("BlindBoxBean", blindBoxBean);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_showdown_mania;
    }

    @Override
    protected void initView() {
        blindBoxBean = (BlindBoxBean) getIntent().getSerializableExtra("BlindBoxBean");
        // Everything below dereferences blindBoxBean, so finishing early avoids a
        // NullPointerException; initData still runs through the base class.
        if (blindBoxBean == null) {
            finish();
            return;
        }
        mDataBinding.lottieAnimationView.setAnimationFromUrl("http://img.boxshop.example/appJson/akaihezhong.json");
        mDataBinding.oneDraw.setAnimationFromUrl("http://img.boxshop.example/appJson/danchou.json");
        mDataBinding.threeDraw.setAnimationFromUrl("http://img.boxshop.example/appJson/sanchou.json");
        mDataBinding.lottieView.setAnimationFromUrl("http://img.boxshop.example/appJson/aduijuekc.json");
        mDataBinding.lianjuechou.setAnimationFromUrl("http://img.boxshop.example/appJson/aduijuehenfu.json");
        // The negative top margin pulls lottieView up by the status bar height plus one pixel so
        // it reaches under the bar; the cast needs a RelativeLayout parent or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) mDataBinding.lottieView.getLayoutParams();
        lay.setMargins(0, -BarUtils.getStatusBarHeight() - 1, 0, 0);

        // The detail image wins when present; a null or empty detail URL falls back to the main
        // image.
        if (blindBoxBean.getImgDetailUrl() == null || blindBoxBean.getImgDetailUrl().isEmpty()) {
            GlideUtils.loadImage(blindBoxBean.getImgUrl(), mDataBinding.imgUrl);
        } else {
            GlideUtils.loadImage(blindBoxBean.getImgDetailUrl(), mDataBinding.imgUrl);
        }
        mDataBinding.tvPrice.setText(String.valueOf(blindBoxBean.getPrice()));
        // For example, a minimum of 10 and a maximum of 99 shows as "¥10-99".
        mDataBinding.tvSection.setText("¥" + blindBoxBean.getMinPrice() + "-" + blindBoxBean.getMaxPrice());
        mDataBinding.tvName.setText(blindBoxBean.getName());
        mDataBinding.tvDescription.setText(blindBoxBean.getDescription());

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.oneDraw.setOnClickListener(this);
        mDataBinding.threeDraw.setOnClickListener(this);
        mDataBinding.stash1.setOnClickListener(this);
        mDataBinding.stash2.setOnClickListener(this);
        setTitleLayout();

        mDataBinding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mDataBinding.relativeLayout.setVisibility(View.GONE);
                getOrder();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void setTitleLayout() {
        // View.setOnScrollChangeListener needs API 23, so on older devices the title bar stays
        // fully opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDataBinding.scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Alpha falls linearly over the first 200 px of scroll: at scrollY 100 the title
                // is at 0.5, and from 200 onward it is invisible; clamping keeps it within 0 to 1.
                double dis = scrollY / 200.0;
                float dis1 = (float) dis;
                if (dis1 > 1) {
                    dis1 = 1f;
                } else if (dis1 < 0) {
                    dis1 = 0f;
                }
                mDataBinding.rlTitle.setAlpha(1 - dis1);
            });
        }
    }

    @Override
    protected void initData() {
        getBoxesDetailById();
        getBoxListPage();
    }

    private void getBoxesDetailById() {
        NoViewModelRequest.getInstance().getBoxesDetailById(blindBoxBean.getId(), new RequestDataCallback<BoxesDetailBean>() {
            @Override
            public void result(BoxesDetailBean boxesDetailBean) {
                mDataBinding.tvBuy.setText(boxesDetailBean.getSaleCount() + "+购买");
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    private void getBoxListPage() {
        NoViewModelRequest.getInstance().getBoxListPage(blindBoxBean.getId(), new RequestDataCallback<List<BlindBoxListBean>>() {
            @Override
            public void result(List<BlindBoxListBean> boxListData) {
                // With fewer than two items the slots stay empty and probabilityDescription stays
                // as it was.
                if (boxListData.size() > 1) {
                    BlindBoxListBean boxListBean1 = boxListData.get(0);
                    BlindBoxListBean boxListBean2 = boxListData.get(1);
                    // Only the first two entries are ordered; with equal prices the else branch
                    // runs, so the second entry becomes boxListBean11.
                    if (boxListBean1.getRetailPrice() < boxListBean2.getRetailPrice()) {
                        boxListBean11 = boxListBean1;
                        boxListBean22 = boxListBean2;
                    } else {
                        boxListBean11 = boxListBean2;
                        boxListBean22 = boxListBean1;
                    }
                    GlideUtils.loadImage(boxListBean11.getImgUrl(), mDataBinding.iv1);
                    mDataBinding.tvTitle1.setText(boxListBean11.getTitle());
                    mDataBinding.tvPrice1.setText(String.valueOf(boxListBean11.getRetailPrice()));
                    mDataBinding.tvQty1.setText("商品数量:x" + boxListBean11.getQty());
                    GlideUtils.loadImage(boxListBean22.getImgUrl(), mDataBinding.iv2);
                    mDataBinding.tvTitle2.setText(boxListBean22.getTitle());
                    mDataBinding.tvPrice2.setText(String.valueOf(boxListBean22.getRetailPrice()));
                    mDataBinding.tvQty2.setText("商品数量:x" + boxListBean22.getQty());
                    // Each tag name is listed once, using the rate of its first entry; entries
                    // tagged A at 5, A at 5 and B at 20 give "A:5%  B:20%  ", appended to whatever
                    // text the field already holds.
                    Set<String> names = new HashSet<>();
                    StringBuilder rateDesc = new StringBuilder(probabilityDescription);
                    for (BlindBoxListBean bean : boxListData) {
                        String tagName = bean.getTagName();
                        if (!names.contains(tagName)) {
                            rateDesc.append(tagName).append(":").append(bean.getTagWinRate()).append("%  ");
                            names.add(tagName);
                        }
                    }
                    probabilityDescription = rateDesc.toString();
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * Forwarded to PaymentActivity on every draw; it is still empty if the user taps a draw before
     * the list request has filled it.
     */
    private String probabilityDescription = "";//概率说明

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.oneDraw:
                startActivity(mContext, blindBoxBean, 1, false);
                break;
            case R.id.threeDraw:
                startActivity(mContext, blindBoxBean, 3, false);
                break;
            case R.id.stash1:
                // The null guard covers taps made before the item list has loaded.
                if (boxListBean11 != null)
                    showBoxDetailsDialog(boxListBean11.getSkuSn());
                break;
            case R.id.stash2:
                if (boxListBean22 != null)
                    showBoxDetailsDialog(boxListBean22.getSkuSn());
                break;
        }
    }

    /**
     * Looks the item up by its SKU serial and opens the details dialog only after the response
     * arrives; an error only shows a toast.
     */
    private void showBoxDetailsDialog(String skuSn) {
        NoViewModelRequest.getInstance().getBySkuSn(skuSn, new RequestDataCallback<StashBean>() {
            @Override
            public void result(StashBean stashBean) {
                new BoxDetailsDialog(mContext, stashBean).show();
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * This overload opens payment rather than this screen, and request code 1 is what
     * onActivityResult matches to start the reveal.
     */
    private void startActivity(Context context, BlindBoxBean blindBoxBean, int oneOrThree, boolean shaking) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("bean", blindBoxBean);
        intent.putExtra("amount", oneOrThree);
        intent.putExtra("isShaking", shaking);//是否摇一摇支付
        intent.putExtra("probabilityDescription", probabilityDescription);//概率说明
        startActivityForResult(intent, 1);
    }

    /**
     * Set from the payment result and read by getOrder once the animation ends.
     */
    private String orderNo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled payment, or one returning no data, leaves the screen unchanged and plays no
        // animation.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                orderNo = data.getStringExtra("orderNo");
                mDataBinding.relativeLayout.setVisibility(View.VISIBLE);
                mDataBinding.lottieAnimationView.playAnimation();
            }
        }
    }

    private void getOrder() {
        // The request is made through the instance built with the loading dialog.
        NoViewModelRequest.getInstance(getLoadingDialog()).getWinProduct(orderNo, new RequestDataCallback<List<MyBoxesHistoryBean>>() {
            @Override
            public void result(List<MyBoxesHistoryBean> boxesHistoryBeans) {
                if (boxesHistoryBeans != null && !boxesHistoryBeans.isEmpty()) {
                    ShakingResultDialog dialog = new ShakingResultDialog(mContext, boxesHistoryBeans);
                    // Choosing an amount in the result dialog reopens payment for the same box, so
                    // draws can repeat through onActivityResult.
                    dialog.setClickListener(amount -> {
                        startActivity(mContext, blindBoxBean, amount, false);
                    });
                    dialog.show();
                } else {
                    // A null or empty win list shows a long toast instead of the dialog.
                    ToastUtils.showLong("网络异常,请联系客服");
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
