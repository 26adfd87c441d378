/*
 * Exposes ten views of the activity_day_check_in layout as final, non-null fields, including a
 * LottieAnimationView, a RoundedImageView, a RecyclerView and a ScrollView. Two routes produce an
 * instance: the inflate overloads build the tree from R.layout.activity_day_check_in, and bind
 * wraps a root inflated elsewhere. Every overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated variant that takes one. The
 * fields are written once, in the protected constructor, which a subclass calls with views it has
 * already located.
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
import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_day_check_in, fixed once in the constructor.
 */
public abstract class ActivityDayCheckInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoMall;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LottieAnimationView ivTop;

  @NonNull
  public final LinearLayout myPoint;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDayReward;

  @NonNull
  public final TextView tvReward;

  /**
   * Views are expected in alphabetical field order, ivBack first and tvReward tenth; the layout
   * order differs, so a subclass has to reorder its lookups to match.
   */
  protected ActivityDayCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGoMall, RoundedImageView ivHead, LottieAnimationView ivTop,
      LinearLayout myPoint, RecyclerView recyclerViewLeft, RelativeLayout rlTitle,
      ScrollView scrollView, TextView tvDayReward, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGoMall = ivGoMall;
    this.ivHead = ivHead;
    this.ivTop = ivTop;
    this.myPoint = myPoint;
    this.recyclerViewLeft = recyclerViewLeft;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvDayReward = tvDayReward;
    this.tvReward = tvReward;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDayCheckInBinding>inflateInternal(inflater, R.layout.activity_day_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root is returned detached and without container layout params.
    return ViewDataBinding.<ActivityDayCheckInBinding>inflateInternal(inflater, R.layout.activity_day_check_in, null, false, component);
  }

  public static ActivityDayCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an already inflated activity_day_check_in tree.
   */
  @Deprecated
  public static ActivityDayCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDayCheckInBinding)bind(component, view, R.layout.activity_day_check_in);
  }
}
