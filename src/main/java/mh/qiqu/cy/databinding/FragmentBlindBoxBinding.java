/*
 * Exposes the views of fragment_blind_box as final fields set once by the protected constructor.
 * Four of them are Lottie animation views, alongside a SmartRefreshLayout, a RecyclerView, a
 * RelativeLayout, an ImageView and a TextView. The static factories inflate
 * R.layout.fragment_blind_box through ViewDataBinding.inflateInternal, or wrap an existing root of
 * that layout through ViewDataBinding.bind. They add DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of fragment_blind_box, fixed once in the constructor.
 */
public abstract class FragmentBlindBoxBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView axinrentehui;

  @NonNull
  public final LottieAnimationView ivDayTask;

  @NonNull
  public final LottieAnimationView ivDrawLottery;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LottieAnimationView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Arguments follow alphabetical field order, from axinrentehui to tvCountDown. A subclass must
   * cast its mapped views into exactly this sequence, because neighbours of the same type, such as
   * the four Lottie views, would accept each other's views.
   */
  protected FragmentBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView axinrentehui, LottieAnimationView ivDayTask,
      LottieAnimationView ivDrawLottery, ImageView ivRule, LottieAnimationView ivTop,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlCountDown,
      TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axinrentehui = axinrentehui;
    this.ivDayTask = ivDayTask;
    this.ivDrawLottery = ivDrawLottery;
    this.ivRule = ivRule;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlCountDown = rlCountDown;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentBlindBoxBinding>inflateInternal(inflater, R.layout.fragment_blind_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBlindBoxBinding>inflateInternal(inflater, R.layout.fragment_blind_box, null, false, component);
  }

  public static FragmentBlindBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated fragment_blind_box; the cast depends on the base
    // bind resolving this layout id.
    return (FragmentBlindBoxBinding)bind(component, view, R.layout.fragment_blind_box);
  }
}
