/*
 * Gives typed access to the views of the activity_draw_lottery layout: plain widgets, three Lottie
 * animation views, a RecyclerView, a ScrollView and the app's WinnersLayout. The static inflate
 * and bind methods funnel into ViewDataBinding with R.layout.activity_draw_lottery, using
 * DataBindingUtil's default component when none is given. A concrete subclass resolves the views
 * and passes them through the protected constructor into final fields.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.view.WinnersLayout;

/**
 * Abstract; only a subclass can supply the views, through the protected constructor, and callers
 * get instances from inflate or bind.
 */
public abstract class ActivityDrawLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottie2;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView oneDraw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView threeDraw;

  @NonNull
  public final TextView tvProbability;

  /**
   * The element with the winners id must be the app's WinnersLayout, or the subclass's cast fails.
   */
  @NonNull
  public final WinnersLayout winners;

  /**
   * Several parameters share a type (three LottieAnimationViews and three ImageViews), so argument
   * position, not type, keeps each view on its field.
   */
  protected ActivityDrawLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LottieAnimationView lottie1, LottieAnimationView lottie2,
      LottieAnimationView lottieView, ImageView oneDraw, RecyclerView recyclerView,
      LinearLayout rlTitle, ScrollView scrollView, ImageView threeDraw, TextView tvProbability,
      WinnersLayout winners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lottie1 = lottie1;
    this.lottie2 = lottie2;
    this.lottieView = lottieView;
    this.oneDraw = oneDraw;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.threeDraw = threeDraw;
    this.tvProbability = tvProbability;
    this.winners = winners;
  }

  @NonNull
  public static ActivityDrawLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated activity_draw_lottery tree is added to root;
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<ActivityDrawLotteryBinding>inflateInternal(inflater, R.layout.activity_draw_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root layout_* attributes are not
    // applied against a parent.
    return ViewDataBinding.<ActivityDrawLotteryBinding>inflateInternal(inflater, R.layout.activity_draw_lottery, null, false, component);
  }

  public static ActivityDrawLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_draw_lottery layout and casts the binding found for it.
    return (ActivityDrawLotteryBinding)bind(component, view, R.layout.activity_draw_lottery);
  }
}
