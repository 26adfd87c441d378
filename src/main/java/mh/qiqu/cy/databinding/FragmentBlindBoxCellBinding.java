/*
 * Abstract data-binding class for the fragment_blind_box_cell layout, which exposes the refresh
 * layout and the list it wraps. Each inflate overload ends in inflateInternal with this layout's
 * id. bind casts the binding found for a view that already exists. The overloads that take no
 * component pass DataBindingUtil's default component. A concrete subclass fills the two view
 * fields through the protected constructor.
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

public abstract class FragmentBlindBoxCellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected FragmentBlindBoxCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBlindBoxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id into root; whether the view is added to root follows attachToRoot.
    return ViewDataBinding.<FragmentBlindBoxCellBinding>inflateInternal(inflater, R.layout.fragment_blind_box_cell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindBoxCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindBoxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentBlindBoxCellBinding>inflateInternal(inflater, R.layout.fragment_blind_box_cell, null, false, component);
  }

  public static FragmentBlindBoxCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindBoxCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_blind_box_cell, because the
    // lookup is keyed by that layout id.
    return (FragmentBlindBoxCellBinding)bind(component, view, R.layout.fragment_blind_box_cell);
  }
}
