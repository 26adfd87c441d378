/*
 * Shows one mall product passed in through the Intent. The product's detail record is fetched by
 * SKU serial to fill the header image banner, prices, points, description and a stack of detail
 * images, and a separate request fills a grid of up to four other products underneath. The like
 * icon and the hearts on the grid cards flip the bean's userFavor flag on screen first. A save or
 * remove request keyed by SKU serial follows, and its result only surfaces when it fails, as a
 * toast.
 */
package mh.qiqu.cy.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Collections;
import java.util.List;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.MallCellAdapter;
import mh.qiqu.cy.adapter.ProductIntroductionBannerAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.MallBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.databinding.ActivityProductDetailsBinding;
import mh.qiqu.cy.dialog.PhotoShowDialog;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

public class ProductDetailsActivity extends BaseNoModelActivity<ActivityProductDetailsBinding> {

    /**
     * Intent extra key; startActivity writes the bean under it and initData reads it back, so both
     * sides must use this same key.
     */
    static String TYPE = "bean";

    private MallBean mallBean;

    private MallCellAdapter mallCellAdapter;

    /**
     * Entry point for opening this screen. Because initData reads the extra with
     * getSerializableExtra, the MallBean handed in here must be serializable to arrive intact.
     */
    public static void startActivity(Context mContext, MallBean bean) {
        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
        intent.putExtra(TYPE, bean);
        mContext.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userFavor 0 means not favored and any other value means favored; icon ashoucan
                // marks favored and aweishouc marks not favored. The flag and icon change before
                // the request is sent.
                if (mallBean.getUserFavor() == 0) {
                    mallBean.setUserFavor(1);
                    mDataBinding.ivLike.setImageResource(R.mipmap.ashoucan);
                    productSaveFavor(mallBean.getSkuSn());
                } else {
                    mallBean.setUserFavor(0);
                    mDataBinding.ivLike.setImageResource(R.mipmap.aweishouc);
                    productRemoveFavor(mallBean.getSkuSn());
                }
            }
        });

        mDataBinding.tvImmediate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same bean on, so a favor change made on this screen travels with it.
                ExchangeGoodsActivity.startActivity(mContext, mallBean);
            }
        });

        mallCellAdapter = new MallCellAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(mallCellAdapter);

        mallCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemClick: -----" + position);
            }
        });

        // Registers the heart inside each card so that tapping it reaches the child-click listener
        // below rather than the item-click listener.
        mallCellAdapter.addChildClickViewIds(R.id.ivLike);
        mallCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Log.e(TAG, "onItemChildClick:----" + position);
                MallBean bean = (MallBean) adapter.getData().get(position);
                if (bean.getUserFavor() == 0) {
                    bean.setUserFavor(1);
                    productSaveFavor(bean.getSkuSn());
                } else {
                    bean.setUserFavor(0);
                    productRemoveFavor(bean.getSkuSn());
                }
                // Redraws only the tapped card so its heart reflects the flag that was just
                // flipped.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void initData() {
        // If the extra is missing, the screen closes before the icon is set or any request is
        // made.
        mallBean = (MallBean) getIntent().getSerializableExtra(TYPE);
        if (mallBean == null) {
            finish();
            return;
        }

        if (mallBean.getUserFavor() == 0) {
            mDataBinding.ivLike.setImageResource(R.mipmap.aweishouc);
        } else {
            mDataBinding.ivLike.setImageResource(R.mipmap.ashoucan);
        }


        // The detail request and getData run independently, so the top section and the
        // recommendation grid may fill in either order.
        NoViewModelRequest.getInstance().getBySkuSn(mallBean.getSkuSn(), new RequestDataCallback<StashBean>() {
            @Override
            public void result(StashBean stashBean) {

                setData(stashBean);
            }


            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });

        getData();
    }

    /**
     * Adds one full-width ImageView per detail URL to productDetails, in list order.
     * adjustViewBounds with WRAP_CONTENT lets each image's height follow its own aspect ratio.
     * Each call appends a further set of views.
     */
    private void setData(StashBean stashBean) {
        //添加详情图片
        List<String> detailImgList = stashBean.getDetailImgList();
        for (String url : detailImgList) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.loadImage(url, imageView);
            mDataBinding.productDetails.addView(imageView);
        }

        //banner 页码指示
        mDataBinding.tvIndicator.setText("1/" + stashBean.getImgList().size());

        // The same integral value is shown in two places.
        mDataBinding.tvPoint.setText(String.valueOf(stashBean.getIntegral()));
        mDataBinding.tvPoint2.setText(String.valueOf(stashBean.getIntegral()));

        mDataBinding.tvPrice.setText("¥" + stashBean.getRetailPrice());
        mDataBinding.tvNumber.setText(String.valueOf(stashBean.getSaleCount()));

        mDataBinding.tvName.setText(stashBean.getTitle());
        mDataBinding.tvIntroduce.setText(stashBean.getAttributeList());

        Banner headerBanner = mDataBinding.headerBanner;
        headerBanner.setAdapter(new ProductIntroductionBannerAdapter(stashBean.getImgList()), false);
        headerBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mDataBinding.tvIndicator.setText((position + 1) + "/" + stashBean.getImgList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        headerBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //查看图片
                new PhotoShowDialog(mContext, stashBean.getImgList(), position).show();
            }
        });
    }


    /**
     * Requests page 1 with 30 items and both null filter arguments. The current product is removed
     * by id, the rest are shuffled, and at most four are kept. For example, 30 results that
     * include this product leave 29, and four random ones are shown; if only 3 remain, all 3 are
     * shown.
     */
    private void getData() {
        NoViewModelRequest.getInstance().getMallListPage(1, 30, null, null, new RequestDataCallback<List<MallBean>>() {
            @Override
            public void result(List<MallBean> list) {
                //移除本次id
                list.removeIf(bean -> bean.getId() == mallBean.getId());

                Collections.shuffle(list);

                if (list.size() > 4) {
                    // subList is a view of the shuffled list and is handed to the adapter as it
                    // is.
                    List<MallBean> subList = list.subList(0, 4);
                    mallCellAdapter.setNewInstance(subList);
                } else {
                    mallCellAdapter.setNewInstance(list);
                }

            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends the favor request for the given SKU serial. Success needs no action because the caller
     * has already updated the flag and icon; failure shows the message.
     */
    private void productSaveFavor(String skuSn) {
        NoViewModelRequest.getInstance().productSaveFavor(skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object bean) {
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Counterpart of productSaveFavor for removing a favor, with the same handling of success and
     * failure.
     */
    private void productRemoveFavor(String skuSn) {
        NoViewModelRequest.getInstance().productRemoveFavor(skuSn, new RequestDataCallback<Object>() {
            @Override
            public void result(Object bean) {

            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
