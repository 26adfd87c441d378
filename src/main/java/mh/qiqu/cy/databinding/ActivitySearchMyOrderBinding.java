/*
 * Gives typed access to the five views of the order search layout and the static ways to create
 * the binding. inflate overloads without a component use DataBindingUtil's default component and
 * reach ViewDataBinding.inflateInternal with R.layout.activity_search_my_order. bind instead
 * attaches to a tree already inflated from that layout. The fields are set only in the protected
 * constructor, which the returned instance has already run.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_search_my_order, fixed once in the constructor.
 */
public abstract class ActivitySearchMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchStash;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * A subclass supplies the views in this order, already cast to these types; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivitySearchMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearchStash, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchStash = ivSearchStash;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySearchMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMyOrderBinding>inflateInternal(inflater, R.layout.activity_search_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back unattached.
    return ViewDataBinding.<ActivitySearchMyOrderBinding>inflateInternal(inflater, R.layout.activity_search_my_order, null, false, component);
  }

  public static ActivitySearchMyOrderBinding bind(@NonNull View view) {
    // The view has to be the root of a tree inflated from activity_search_my_order: bind works on
    // such an existing tree, while inflate builds a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchMyOrderBinding)bind(component, view, R.layout.activity_search_my_order);
  }
}
