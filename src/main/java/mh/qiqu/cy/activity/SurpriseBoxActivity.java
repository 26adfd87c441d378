/*
 * Shows one blind box passed in through the intent, with its prize pool, a few other boxes and the
 * ways to draw from it. initView reads the box, sets up views, animations and click handlers, and
 * initData then starts the network requests that fill the screen. Each paid draw opens the payment
 * screen for a result. A successful payment returns an order number, plays the opening animation,
 * and at the animation's end the won items are fetched and shown in a result dialog that can start
 * another draw. Several fields carry state between these steps: the box, the odds text, the
 * discount price and the dialogs kept for reuse.
 */
package mh.qiqu.cy.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mh.qiqu.cy.R;
import mh.qiqu.cy.adapter.BlindBoxCellAdapter;
import mh.qiqu.cy.adapter.GoodsCellAdapter;
import mh.qiqu.cy.base.BaseNoModelActivity;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.BlindBoxListBean;
import mh.qiqu.cy.bean.BoxFlashSaleBean;
import mh.qiqu.cy.bean.BoxesDetailBean;
import mh.qiqu.cy.bean.MyBoxesHistoryBean;
import mh.qiqu.cy.bean.StashBean;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBinding;
import mh.qiqu.cy.dialog.AllGoodsDialog;
import mh.qiqu.cy.dialog.BoxDetailsDialog;
import mh.qiqu.cy.dialog.FlashSaleDialog;
import mh.qiqu.cy.dialog.FreeTestDrawDialog;
import mh.qiqu.cy.dialog.ShakingResultDialog;
import mh.qiqu.cy.fragment.BlindBoxFragment;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.GlideUtils;

/**
 * 盲盒详情
 */
public class SurpriseBoxActivity extends BaseNoModelActivity<ActivitySurpriseBoxBinding>  implements View.OnClickListener {
    /**
     * Static launcher used by other screens and by the box list below. The extra key must match
     * the key initView reads, and initView reads it back as a Serializable.
     */
    public static void startActivity(Context context, BlindBoxBean blindBoxBean) {
        Intent intent = new Intent(context, SurpriseBoxActivity.class);
        intent.putExtra("BlindBoxBean", blindBoxBean);
        context.startActivity(intent);
    }
    /**
     * Set in onActivityResult from the payment screen's reply and read by getOrder once the
     * opening animation ends.
     */
    private String orderNo;
    private BlindBoxBean blindBoxBean;
    /**
     * Built from the prize pool's tag odds in getBoxListPage and sent to the payment screen. Until
     * the pool list arrives it stays empty, so a draw started earlier sends empty text.
     */
    private String probabilityDescription="";
    /**
     * Kept after its first build and reused; null means the next open builds it again from the
     * current pool list.
     */
    private AllGoodsDialog allGoodsDialog;
    private GoodsCellAdapter goodsCellAdapter;            //盲盒赏池列表 图片适配器（横向滑动）
    private BlindBoxCellAdapter blindBoxCellAdapter;     //盲盒列表 适配器
    /**
     * Created on the first tap of the free trial button and reused on every later tap.
     */
    private FreeTestDrawDialog freeTestDrawDialog; //试抽弹框
    /**
     * Zero means a normal price. A flash sale choice sets it, and getOrder clears it when fewer
     * than five items come back.
     */
    private int drawMorePrice=0;//多连抽的折扣价
    /**
     * Stays null until the lookup by name returns a box; the confrontation button is made visible
     * at that moment.
     */
    private BlindBoxBean newBlindBoxBean;                //对决狂潮的盲盒
    @Override
    protected void initView() {
        // Without the box none of the setup below can run, so the screen closes at once.
        blindBoxBean = (BlindBoxBean) getIntent().getSerializableExtra("BlindBoxBean");
        if (blindBoxBean == null) {
            finish();
            return;
        }
        mDataBinding.ivAlliance.setAnimationFromUrl("http://img.cdn.example/appJson/abaohelianm.json");            //爆盒大联赛
        mDataBinding.confrontation.setAnimationFromUrl("http://img.cdn.example/appJson/aduijuekuangchao.json"); //对决狂潮
        mDataBinding.lottieAnimationView.setAnimationFromUrl("http://img.cdn.example/appJson/akaihezhong.json"); //打开盲盒加载动画
        mDataBinding.animationView.setAnimationFromUrl("http://img.cdn.example/appJson/amaopaotexiao.json");
        mDataBinding.ivFreeTestDraw.setAnimationFromUrl("http://img.cdn.example/appJson/amianfeishichou.json");  //免费试抽
        mDataBinding.lianjuechou.setAnimationFromUrl("http://img.cdn.example/appJson/asanlianjuechou.json");
        mDataBinding.oneDraw.setAnimationFromUrl("http://img.cdn.example/appJson/danchou.json");                 //单抽
        mDataBinding.threeDraw.setAnimationFromUrl("http://img.cdn.example/appJson/sanchou.json");               //3抽
        mDataBinding.lottieView.setAnimationFromUrl("http://img.cdn.example/appJson/maheshangcheng.json");       //动画
        // The top margin becomes the status bar height plus one pixel, negated, which pulls the
        // animation up under the status bar. For a 72 px status bar the margin is -73.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.lottieView.getLayoutParams();
        layoutParams.setMargins(0,-BarUtils.getStatusBarHeight()-1,0,0);
        Glide.with(mContext).load(R.mipmap.amangheqifen1).into(mDataBinding.mangheqifen);
        //详情
        if (blindBoxBean.getImgDetailUrl() != null&&!blindBoxBean.getImgDetailUrl().isEmpty()) {
            GlideUtils.loadImage(blindBoxBean.getImgDetailUrl(), mDataBinding.imgUrl);
        }else {
            GlideUtils.loadImage(blindBoxBean.getImgUrl(), mDataBinding.imgUrl);
        }

        //判断是收藏
        if (blindBoxBean.getUserFavor() == 1) {
            mDataBinding.ivLike.setImageResource(R.mipmap.ashoucan);  // 已收藏状态的图标
        } else {
            mDataBinding.ivLike.setImageResource(R.mipmap.aweishouc); // 未收藏状态的图标

        }
        //新手 隐藏爆盒大联赛动画
        if (blindBoxBean.getCategoryCode().contains("newbieDiscount")){
            mDataBinding.threeDraw.setVisibility(View.GONE);
            mDataBinding.oneDraw.setAnimationFromUrl("http://img.cdn.example/appJson/alijikaihe.json");
            mDataBinding.oneDraw.playAnimation();
            mDataBinding.ivAlliance.setVisibility(View.GONE);
            mDataBinding.confrontation.setVisibility(View.GONE);
        }

        //底部价格
        mDataBinding.tvPrice.setText(String.valueOf(blindBoxBean.getPrice()));
        //区间
        mDataBinding.tvSection.setText("¥" + blindBoxBean.getMinPrice() + "-" + blindBoxBean.getMaxPrice());
        mDataBinding.tvName.setText(blindBoxBean.getName());
        //类型
        GlideUtils.loadImage(blindBoxBean.getRecommendFlag(), mDataBinding.ivType);
        mDataBinding.tvDescription.setText(blindBoxBean.getDescription());
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivLike.setOnClickListener(this);

        mDataBinding.oneDraw.setOnClickListener(this);      //单抽
        mDataBinding.threeDraw.setOnClickListener(this);    //3连抽
        mDataBinding.rlAllGoods.setOnClickListener(this);   //全部商品弹框
        mDataBinding.ivFreeTestDraw.setOnClickListener(this);//免费试抽
        mDataBinding.ivAlliance.setOnClickListener(this);   //爆盒大联赛
        mDataBinding.confrontation.setOnClickListener(this);//对决狂潮

        //标题栏随滚动渐隐
        setTitleLayout();
        //盲盒赏池列表
        goodsCellAdapter = new GoodsCellAdapter();
        mDataBinding.rvImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvImage.setAdapter(goodsCellAdapter);
        // Any image in the pool row opens the full prize dialog, whichever position was tapped.
        goodsCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                allDialog();
            }
        });
        //盲盒列表
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        blindBoxCellAdapter = new BlindBoxCellAdapter();
        mDataBinding.recyclerView.setAdapter(blindBoxCellAdapter);
        blindBoxCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens a new copy of this screen for the tapped box through the two-argument
                // static launcher, on top of the current one.
                BlindBoxBean blindBoxBean1 = (BlindBoxBean) adapter.getData().get(position);
                startActivity(mContext, blindBoxBean1);
            }
        });
        //盲盒列表收藏
        blindBoxCellAdapter.addChildClickViewIds(R.id.ivLike);
        blindBoxCellAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                BlindBoxBean blindBoxBean = (BlindBoxBean) baseQuickAdapter.getData().get(i);
                // The local flag flips and the row redraws before the request returns; the
                // request's error callback only shows a toast.
                int likeStatus = blindBoxBean.getUserFavor();
                if (likeStatus == 0) {
                    // 未收藏，设置为已收藏
                    blindBoxBean.setUserFavor(1);
                    boxesSaveFavor(blindBoxBean.getId());
                } else {
                    // 已收藏，设置为未收藏
                    blindBoxBean.setUserFavor(0);
                    boxesRemoveFavor(blindBoxBean.getId());
                }
                // With a header present, adapter positions count the header row, so data item i
                // sits at position i+1. For example, data item 0 redraws at position 1.
                if (baseQuickAdapter.getHeaderLayout() != null){
                    baseQuickAdapter.notifyItemChanged(i+1);
                }else {
                    baseQuickAdapter.notifyItemChanged(i);
                }

            }
        });

        // Only the end of the opening animation is acted on; the other callbacks are left empty.
        mDataBinding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the overlay first and fetching the result only after the animation
                // finishes keeps the result dialog from appearing while the box is still opening.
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

    /**
     * 标题栏随滚动渐隐
     */
    private void setTitleLayout() {
        // View scroll listeners exist only from API 23. On older systems no listener is set, so
        // the title bar is never faded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDataBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The fade spans 200 px of scroll. At scrollY 50 the percent is 0.25 and the
                    // title alpha 0.75; at scrollY 300 the percent is 1.5, clamped to 1, so the
                    // title is fully transparent.
                    float percent = (float) (scrollY / 200.0); // 计算滚动百分比
                    float alpha;

                    // 确保 alpha 值在 0 到 1 之间
                    if (percent > 1.0f) {
                        alpha = 1.0f;
                    } else if (percent < 0.0f) {
                        // A negative scroll offset clamps to 0, which keeps the title fully
                        // opaque.
                        alpha = 0.0f;
                    } else {
                        alpha = percent;
                    }

                    // 根据滚动改变标题栏透明度
                    mDataBinding.rlTitle.setAlpha(1.0f - alpha);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The three requests start together and their callbacks may arrive in any order. The
        // detail request starts two more requests when it succeeds.
        getBoxesDetailById();
        getBoxListPage();
        getData();
    }

    /**
     * 获取盲盒详情
     */
    private void getBoxesDetailById() {
        NoViewModelRequest.getInstance().getBoxesDetailById(blindBoxBean.getId(), new RequestDataCallback<BoxesDetailBean>() {
            @Override
            public void result(BoxesDetailBean data) {
                // Sales count label, for example 120 gives "120+购买".
                mDataBinding.tvBuy.setText(data.getSaleCount()+"+购买");
                //获取对决狂潮盲盒  和  flash sales
                getBoxesDetailByName();
                getBoxesDiscountById();
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * 对决狂潮盲盒
     */
    private void getBoxesDetailByName() {
        // Looks the related box up by this box's name with "-对决狂潮" appended, so a box named "X"
        // queries "X-对决狂潮".
        NoViewModelRequest.getInstance().getBoxesDetailByName(blindBoxBean.getName()+"-对决狂潮", new RequestDataCallback<BlindBoxBean>() {
            @Override
            public void result(BlindBoxBean data) {
                if (data != null){
                    newBlindBoxBean = data;
                    mDataBinding.confrontation.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * flash sales
     */
    private void getBoxesDiscountById() {
        NoViewModelRequest.getInstance().getBoxesDiscountById(blindBoxBean.getId(), new RequestDataCallback<BoxFlashSaleBean>() {
            @Override
            public void result(BoxFlashSaleBean data) {
                // A null result means no flash sale is available. Otherwise the sale dialog pops
                // up by itself each time the details load.
                if (data != null){
                    flashSaleDialog(data);
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    private void flashSaleDialog(BoxFlashSaleBean data) {
        // Pairs each sale price with the full price for the same count. With a unit price of 20,
        // the full prices shown are 100 for five and 200 for ten.
        FlashSaleDialog flashSaleDialog = new FlashSaleDialog(mContext, data.getDueTime(),
                data.getPrice5(), blindBoxBean.getPrice()*5, data.getPrice10(), blindBoxBean.getPrice()*10);
        flashSaleDialog.setClickListener(new FlashSaleDialog.ClickListener() {
            @Override
            public void draw(int number) {
                // Any count other than 5 uses the ten-draw sale price.
                drawMorePrice = data.getPrice10();
                if (number==5){
                    drawMorePrice = data.getPrice5();
                }
                // Goes through the private five-argument overload, which opens the payment screen
                // for a result.
                startActivity(mContext,blindBoxBean,number,false,drawMorePrice);
            }
        });
        flashSaleDialog.show();
    }

    /**
     * 盲盒赏池列表
     */
    private void getBoxListPage() {
        NoViewModelRequest.getInstance().getBoxListPage(blindBoxBean.getId(), new RequestDataCallback<List<BlindBoxListBean>>() {
            @Override
            public void result(List<BlindBoxListBean> data) {
                goodsCellAdapter.setNewInstance(data);
                // An all-prizes dialog built from the old list is built again on its next open.
                allGoodsDialog = null;
                // The set keeps only the first item of each tag, so each tag's odds are added to
                // the text once. Tags A (5), A, B (95) give "A:5%  B:95%  ".
                Set<String> set = new HashSet<>();
                for (BlindBoxListBean boxListBean : data) {
                    String tagName = boxListBean.getTagName();
                    if (!set.contains(tagName)) {
                        probabilityDescription=probabilityDescription+tagName+":"+boxListBean.getTagWinRate()+"%  ";
                        set.add(tagName);
                    }
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * 盲盒列表
     */
    private void getData() {
        // Requests the first page of 20 boxes with no filter, showing the loading dialog while it
        // runs.
        NoViewModelRequest.getInstance(getLoadingDialog()).getListPage(1, 20, null, new RequestDataCallback<List<BlindBoxBean>>() {
            @Override
            public void result(List<BlindBoxBean> data) {
                // 排除id相同的元素
                data.removeIf(item -> item.getId() == blindBoxBean.getId());
                mDataBinding.llMore.setVisibility(View.VISIBLE);
                // After shuffling, up to three boxes are shown, so each load can suggest a
                // different three.
                Collections.shuffle(data); // 随机排序

                // 列表长度大于3时只取前三个
                if (data.size() > 3) {
                    // 选择前三个元素
                    List<BlindBoxBean> topThree = data.subList(0, 3);
                    blindBoxCellAdapter.setNewInstance(topThree);
                } else {
                    // 如果元素数量小于或等于3，选择所有剩余元素
                    blindBoxCellAdapter.setNewInstance(data);
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    //收藏盲盒
    private void boxesSaveFavor(int id){
        // The success result is ignored because the caller has already updated the flag and icon.
        NoViewModelRequest.getInstance().boxesSaveFavor(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {

            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    //取消收藏盲盒
    private void boxesRemoveFavor(int id){
        NoViewModelRequest.getInstance().boxesRemoveFavor(id, new RequestDataCallback<Object>() {
            @Override
            public void result(Object data) {

            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:  //返回
                finish();
                break;
            case R.id.ivLike: //收藏点击
                // Same toggle as in the list rows, but it also swaps this screen's icon before the
                // request returns.
                int likeStatus = blindBoxBean.getUserFavor();
                if (likeStatus == 0) {
                    // 未收藏，设置为已收藏
                    blindBoxBean.setUserFavor(1);
                    mDataBinding.ivLike.setImageResource(R.mipmap.ashoucan); // 已收藏状态的图标
                    boxesSaveFavor(blindBoxBean.getId());
                } else {
                    // 已收藏，设置为未收藏
                    blindBoxBean.setUserFavor(0);
                    mDataBinding.ivLike.setImageResource(R.mipmap.aweishouc); // 未收藏状态的图标
                    boxesRemoveFavor(blindBoxBean.getId());
                }
                break;
            case R.id.rlAllGoods:    //全部商品弹出
                allDialog();
                break;
            case R.id.ivFreeTestDraw://免费试抽
                // The listener is attached only when the dialog is first created, so later taps
                // reuse it unchanged.
                if (freeTestDrawDialog==null){
                    freeTestDrawDialog = new FreeTestDrawDialog(mContext);
                    freeTestDrawDialog.setClickListener(new FreeTestDrawDialog.ClickListener() {
                        @Override
                        public void callBack() {
                            testOpenBoxes();//试抽
                        }
                    });

                }
                freeTestDrawDialog.show();
                break;
            case R.id.oneDraw:       //单抽按钮
                // The newbie flag is static and shared with the box list fragment. getOrder sets
                // it after a newbie box result, and from then on a single draw of any newbie box
                // only shows a toast.
                if (blindBoxBean.getCategoryCode().contains("newbieDiscount") && BlindBoxFragment.isNoviceSpecial){
                    ToastUtils.showShort("新手特惠盲盒 每人限购一次");
                    return;
                }
                    // A price of 0 means no sale discount is sent.
                    startActivity(mContext,blindBoxBean,1,false,0);
                break;
            case R.id.threeDraw:     //三连按钮
                startActivity(mContext,blindBoxBean,3,false,0);
                break;
            case R.id.ivAlliance:    //爆盒大联赛
                BoxAllianceActivity.startActivity(mContext,blindBoxBean);
                break;
            case R.id.confrontation: //对决狂潮
                // Passes the box found by the name lookup, not the box shown here.
                ShowdownManiaActivity.startActivity(mContext,newBlindBoxBean);
                break;
            default:
                break;
        }
    }

    /**
     * 全部奖品弹出
     */
    private void allDialog() {
        // Built on first open from the prize list current at that moment, then reused on later
        // opens until the list loads again.
        if (allGoodsDialog == null) {
            // Takes the pool list that the adapter holds at this moment; a later pool load resets
            // the field so the dialog gets built again.
            allGoodsDialog = new AllGoodsDialog(mContext, goodsCellAdapter.getData());
            allGoodsDialog.setClickListener(new AllGoodsDialog.ClickListener() {
                @Override
                public void agree(BlindBoxListBean boxListBean) {
                  // Looks up the chosen prize by its SKU and shows its details.
                  showBoxDetailsDialog(boxListBean.getSkuSn());
                }
            });
        }
        allGoodsDialog.show();
    }
    /**
     * Overloads the static launcher's name but opens the payment screen instead, with request code
     * 1, which onActivityResult matches. The odds text is sent along as it stands at the moment of
     * the call.
     */
    private void startActivity(Context context, BlindBoxBean blindBoxBean,int number,boolean isShaking,int drawMorePrice){
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("bean",blindBoxBean);
        intent.putExtra("amount",number);
        intent.putExtra("isShaking",isShaking);
        intent.putExtra("price",drawMorePrice);
        intent.putExtra("probabilityDescription",probabilityDescription);
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply that carries data starts the opening flow; the result itself is
        // fetched when the animation ends.
        if (resultCode== Activity.RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    orderNo = data.getStringExtra("orderNo");
                    mDataBinding.relativeLayout.setVisibility(View.VISIBLE);
                    mDataBinding.lottieAnimationView.playAnimation();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Fetches the items won for the last order number, showing the loading dialog while it runs.
     */
    private void getOrder() {
        NoViewModelRequest.getInstance(getLoadingDialog()).getWinProduct(orderNo, new RequestDataCallback<List<MyBoxesHistoryBean>>() {
            @Override
            public void result(List<MyBoxesHistoryBean> data) {
                if (data!=null&&!data.isEmpty()){
                    // A sale price stays in use for a repeat draw only when at least five items
                    // came back. A ten-draw sale keeps its price, while a single draw returning
                    // one item resets the price to 0.
                    if (data.size()<5){drawMorePrice=0;}
                    ShakingResultDialog shakingResultDialog = new ShakingResultDialog(mContext, data);
                    shakingResultDialog.setClickListener(new ShakingResultDialog.ClickListener() {
                        @Override
                        public void again(int number) {
                            startActivity(mContext,blindBoxBean,number,false,drawMorePrice);
                        }
                    });
                    shakingResultDialog.show();
                    //新手特惠  标记本次操作
                    if (blindBoxBean.getCategoryCode().contains("newbieDiscount")){
                        BlindBoxFragment.isNoviceSpecial = true;
                        shakingResultDialog.setInVisible();
                    }
                }else {
                    // A null or empty item list gets a long toast instead of the result dialog.
                    ToastUtils.showLong("网络异常,请联系客服");
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * 免费试抽
     */
    private void testOpenBoxes() {
        // Free trial draw. On a non-null result it closes the trial dialog and shows the result,
        // and a repeat draw from there is a paid draw at the normal price.
        NoViewModelRequest.getInstance(getLoadingDialog()).testOpenBoxes(blindBoxBean.getId(), new RequestDataCallback<MyBoxesHistoryBean>() {
            @Override
            public void result(MyBoxesHistoryBean data) {
                if (data!=null){
                    freeTestDrawDialog.dismiss();
                    ShakingResultDialog shakingResultDialog = new ShakingResultDialog(mContext, data);
                    shakingResultDialog.setClickListener(new ShakingResultDialog.ClickListener() {
                        @Override
                        public void again(int amount) {
                            startActivity(mContext,blindBoxBean,amount,false,0);
                        }
                    });
                    shakingResultDialog.show();
                }
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Fetches the full item for a SKU and shows it in a details dialog each time it is called.
     */
    private void showBoxDetailsDialog(String skuSn) {

        NoViewModelRequest.getInstance().getBySkuSn(skuSn, new RequestDataCallback<StashBean>() {
            @Override
            public void result(StashBean data) {
                BoxDetailsDialog boxDetailsDialog = new BoxDetailsDialog(mContext,data);
                boxDetailsDialog.show();
            }

            @Override
            public void error(String s) {
                ToastUtils.showShort(s);
            }
        });
    }
    @Override
    protected int onCreate() {
        return R.layout.activity_surprise_box;
    }
}
