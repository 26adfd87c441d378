/*
 * Gives typed references to the back button, the two tab labels, two SmartRefreshLayouts and two
 * RecyclerViews of activity_my_collection. The subclass finds these views in the tree and passes
 * them to the constructor. inflate creates a new tree from the layout, and bind attaches to an
 * existing root. The forms without a component use DataBindingUtil's default component and
 * delegate to the deprecated forms that call ViewDataBinding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_my_collection, fixed once in the constructor.
 */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout rlBox;

  @NonNull
  public final SmartRefreshLayout rlMall;

  @NonNull
  public final RecyclerView rvBox;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final TextView tvBlindBoxCollection;

  @NonNull
  public final TextView tvCommodityCollection;

  /**
   * rlBox and rlMall share a type, as do rvBox and rvMall, so swapping two of these arguments
   * still compiles but binds the wrong view.
   */
  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout rlBox, SmartRefreshLayout rlMall, RecyclerView rvBox,
      RecyclerView rvMall, TextView tvBlindBoxCollection, TextView tvCommodityCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBox = rlBox;
    this.rlMall = rlMall;
    this.rvBox = rvBox;
    this.rvMall = rvMall;
    this.tvBlindBoxCollection = tvBlindBoxCollection;
    this.tvCommodityCollection = tvCommodityCollection;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters.
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, null, false, component);
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a root inflated from activity_my_collection.
    return (ActivityMyCollectionBinding)bind(component, view, R.layout.activity_my_collection);
  }
}
