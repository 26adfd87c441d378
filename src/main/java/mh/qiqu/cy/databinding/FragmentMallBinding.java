/*
 * Holds the views of the fragment_mall layout as public final fields that a subclass constructor
 * fills once, and offers static factories to get a binding. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_mall, and each bind overload casts what the base class's
 * bind returns for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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
 * Typed access to the views of fragment_mall, fixed once in the constructor.
 */
public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView beijing;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView myIntegralDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvReward;

  /**
   * Views arrive in alphabetical order of field name; a subclass must keep that order, because
   * swapping two views of the same type would still compile but fill the wrong fields.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView beijing, ImageView ivHead, ImageView ivSort, TextView myIntegralDetails,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlSearch,
      TextView tvReward) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.beijing = beijing;
    this.ivHead = ivHead;
    this.ivSort = ivSort;
    this.myIntegralDetails = myIntegralDetails;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.tvReward = tvReward;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the view detached; the caller must add it to a container
    // itself.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_mall rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentMallBinding holds only if the view was inflated from fragment_mall.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
