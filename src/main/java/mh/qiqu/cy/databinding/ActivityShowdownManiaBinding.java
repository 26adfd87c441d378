/*
 * Exposes the 25 views of the activity_showdown_mania layout as typed final fields, five of them
 * Lottie animation views, and provides static factories that create the binding. inflate overloads
 * without a component use DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal with the layout id. The returned instance has filled every field
 * through the protected constructor. bind wraps an existing tree inflated from the same layout
 * instead of building a new one.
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

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_showdown_mania, fixed once in the constructor.
 */
public abstract class ActivityShowdownManiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  /**
   * lianjuechou, lottieAnimationView, lottieView, oneDraw and threeDraw are all
   * LottieAnimationView instances from the Lottie library.
   */
  @NonNull
  public final LottieAnimationView lianjuechou;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView oneDraw;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout stash1;

  @NonNull
  public final LinearLayout stash2;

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
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvQty1;

  @NonNull
  public final TextView tvQty2;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Takes the 25 views in alphabetical field order, after the three values handed to
   * ViewDataBinding. Two views of the same type swapped by a subclass would still compile and end
   * up in each other's fields.
   */
  protected ActivityShowdownManiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUrl, ImageView iv1, ImageView iv2, ImageView ivBack,
      LottieAnimationView lianjuechou, LottieAnimationView lottieAnimationView,
      LottieAnimationView lottieView, LottieAnimationView oneDraw, RelativeLayout relativeLayout,
      RelativeLayout rlTitle, ScrollView scrollView, LinearLayout stash1, LinearLayout stash2,
      LottieAnimationView threeDraw, TextView tvBuy, TextView tvDescription, TextView tvName,
      TextView tvPrice, TextView tvPrice1, TextView tvPrice2, TextView tvQty1, TextView tvQty2,
      TextView tvSection, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUrl = imgUrl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.lianjuechou = lianjuechou;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieView = lottieView;
    this.oneDraw = oneDraw;
    this.relativeLayout = relativeLayout;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.stash1 = stash1;
    this.stash2 = stash2;
    this.threeDraw = threeDraw;
    this.tvBuy = tvBuy;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvQty1 = tvQty1;
    this.tvQty2 = tvQty2;
    this.tvSection = tvSection;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityShowdownManiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowdownManiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityShowdownManiaBinding>inflateInternal(inflater, R.layout.activity_showdown_mania, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowdownManiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowdownManiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityShowdownManiaBinding>inflateInternal(inflater, R.layout.activity_showdown_mania, null, false, component);
  }

  public static ActivityShowdownManiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowdownManiaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_showdown_mania for this cast to
    // succeed.
    return (ActivityShowdownManiaBinding)bind(component, view, R.layout.activity_showdown_mania);
  }
}
