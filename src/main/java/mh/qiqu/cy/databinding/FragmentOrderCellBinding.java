/*
 * Holds the two views of the fragment_order_cell layout, a list and the refresh layout around it,
 * as public final fields that a subclass constructor fills once. Static factories inflate the
 * layout or bind an existing view. The inflate overloads end in inflateInternal with
 * R.layout.fragment_order_cell, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of fragment_order_cell, fixed once in the constructor.
 */
public abstract class FragmentOrderCellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views come in alphabetical order of field name, recyclerView before refreshLayout, and a
   * subclass must pass them in that order.
   */
  protected FragmentOrderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The base class tracks as many observable fields as the count given; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCellBinding>inflateInternal(inflater, R.layout.fragment_order_cell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentOrderCellBinding>inflateInternal(inflater, R.layout.fragment_order_cell, null, false, component);
  }

  public static FragmentOrderCellBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_order_cell instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderCellBinding)bind(component, view, R.layout.fragment_order_cell);
  }
}
