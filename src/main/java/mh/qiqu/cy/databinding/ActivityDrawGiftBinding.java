/*
 * Gives typed access to the views of the activity_draw_gift layout and creates these bindings
 * either by inflating that layout or by attaching to a view tree that already exists. Every
 * inflate overload that takes no component passes DataBindingUtil's default component to its
 * component-taking twin. That twin hands R.layout.activity_draw_gift to
 * ViewDataBinding.inflateInternal; bind does the same for an already inflated view. A concrete
 * subclass finds each view and passes it through the protected constructor, which stores it once
 * in a final field.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.view.NineLuckPan;

/**
 * Instances come only from inflate or bind, because the class is abstract and its constructor
 * protected; every view field is final, so after construction it can never point to another view.
 */
public abstract class ActivityDrawGiftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  /**
   * iv1 through iv8 all share the ImageView type, so the compiler cannot catch two of them swapped
   * in the constructor's argument list; only the argument position keeps each on the right field.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivGet;

  @NonNull
  public final LottieAnimationView ivMy;

  @NonNull
  public final LottieAnimationView lottery;

  /**
   * The layout element with the luckpan id must be the app's NineLuckPan or a subclass of it,
   * otherwise the cast in the concrete binding fails.
   */
  @NonNull
  public final NineLuckPan luckpan;

  @NonNull
  public final LottieAnimationView shouzhi;

  @NonNull
  public final TextView tvDebris;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters follow the field order exactly, and a subclass must pass each view in its slot; the
   * int is forwarded unchanged as the number of observed local fields.
   */
  protected ActivityDrawGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView imageView, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv7, ImageView iv8,
      ImageView ivBack, LottieAnimationView ivGet, LottieAnimationView ivMy,
      LottieAnimationView lottery, NineLuckPan luckpan, LottieAnimationView shouzhi,
      TextView tvDebris, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageView = imageView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivBack = ivBack;
    this.ivGet = ivGet;
    this.ivMy = ivMy;
    this.lottery = lottery;
    this.luckpan = luckpan;
    this.shouzhi = shouzhi;
    this.tvDebris = tvDebris;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityDrawGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_draw_gift. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityDrawGiftBinding>inflateInternal(inflater, R.layout.activity_draw_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the root's layout_*
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityDrawGiftBinding>inflateInternal(inflater, R.layout.activity_draw_gift, null, false, component);
  }

  public static ActivityDrawGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_draw_gift layout; the cast assumes the
    // binding found for that layout is this type.
    return (ActivityDrawGiftBinding)bind(component, view, R.layout.activity_draw_gift);
  }
}
