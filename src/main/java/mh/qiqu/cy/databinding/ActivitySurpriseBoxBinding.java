/*
 * Exposes the views of activity_surprise_box as final, typed fields: the subclass collects them
 * with mapBindings and passes them into the constructor, which stores each one once. The static
 * factories create a binding for that layout or attach one to it. Inflate overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * variants, which call ViewDataBinding.inflateInternal. bind defers to ViewDataBinding.bind with
 * the same layout id. Besides plain views, the fields include Lottie animation views, two
 * RecyclerViews and a ScrollView.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_surprise_box, fixed once in the constructor.
 */
public abstract class ActivitySurpriseBoxBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the array ActivitySurpriseBoxBindingImpl builds, which holds the view
   * whose id is animationView; like every field here, it is fixed for the binding's life.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView confrontation;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final LottieAnimationView ivAlliance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivFreeTestDraw;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LottieAnimationView lianjuechou;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView mangheqifen;

  @NonNull
  public final LottieAnimationView oneDraw;

  /**
   * Slot 18 in the subclass's array; this is not the same view as rvImage, which comes from slot
   * 13.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlAllGoods;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Taken from slot 1 of the subclass's array, the lowest slot after the root at 0.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LottieAnimationView threeDraw;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSection;

  /**
   * Parameters run in alphabetical order of field name, not slot order, so a subclass must pass
   * views in exactly this sequence. For example, ActivitySurpriseBoxBindingImpl sends slot 4 first
   * (animationView) and slot 11 last (tvSection). A mismatched view of a compatible type would
   * land silently in the wrong field.
   */
  protected ActivitySurpriseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LottieAnimationView confrontation, ImageView imgUrl,
      LottieAnimationView ivAlliance, ImageView ivBack, LottieAnimationView ivFreeTestDraw,
      ImageView ivLike, ImageView ivType, LottieAnimationView lianjuechou, LinearLayout llMore,
      LottieAnimationView lottieAnimationView, LottieAnimationView lottieView,
      ImageView mangheqifen, LottieAnimationView oneDraw, RecyclerView recyclerView,
      RelativeLayout relativeLayout, RelativeLayout rlAllGoods, RelativeLayout rlTitle,
      RecyclerView rvImage, ScrollView scrollView, LottieAnimationView threeDraw, TextView tvBuy,
      TextView tvDescription, TextView tvName, TextView tvPrice, TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.confrontation = confrontation;
    this.imgUrl = imgUrl;
    this.ivAlliance = ivAlliance;
    this.ivBack = ivBack;
    this.ivFreeTestDraw = ivFreeTestDraw;
    this.ivLike = ivLike;
    this.ivType = ivType;
    this.lianjuechou = lianjuechou;
    this.llMore = llMore;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieView = lottieView;
    this.mangheqifen = mangheqifen;
    this.oneDraw = oneDraw;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.rlAllGoods = rlAllGoods;
    this.rlTitle = rlTitle;
    this.rvImage = rvImage;
    this.scrollView = scrollView;
    this.threeDraw = threeDraw;
    this.tvBuy = tvBuy;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSection = tvSection;
  }

  @NonNull
  public static ActivitySurpriseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing true for attachToRoot also adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurpriseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurpriseBoxBinding>inflateInternal(inflater, R.layout.activity_surprise_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurpriseBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySurpriseBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivitySurpriseBoxBinding>inflateInternal(inflater, R.layout.activity_surprise_box, null, false, component);
  }

  public static ActivitySurpriseBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurpriseBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_surprise_box; the cast relies on the base bind
    // resolving a binding for that layout id.
    return (ActivitySurpriseBoxBinding)bind(component, view, R.layout.activity_surprise_box);
  }
}
