/*
 * Exposes the back and type icons, a count label and a RecyclerView of activity_my_prize. inflate
 * creates a new tree from the layout, and bind wraps one that is already inflated. The forms
 * without a component fetch DataBindingUtil's default and forward to the deprecated forms, which
 * ask ViewDataBinding for the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_my_prize, fixed once in the constructor.
 */
public abstract class ActivityMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  /**
   * ivBack and ivType are both ImageView, so their position here is the only thing that keeps them
   * apart.
   */
  protected ActivityMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivType, RecyclerView recyclerView, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root supplies layout
    // parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPrizeBinding>inflateInternal(inflater, R.layout.activity_my_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned detached.
    return ViewDataBinding.<ActivityMyPrizeBinding>inflateInternal(inflater, R.layout.activity_my_prize, null, false, component);
  }

  public static ActivityMyPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from activity_my_prize.
    return (ActivityMyPrizeBinding)bind(component, view, R.layout.activity_my_prize);
  }
}
