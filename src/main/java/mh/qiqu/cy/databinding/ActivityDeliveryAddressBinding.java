/*
 * Keeps final references to three views of activity_delivery_address: two ImageViews and a
 * RecyclerView. The inflate overloads create the tree from R.layout.activity_delivery_address and
 * bind wraps an existing one; both reach ViewDataBinding with that layout id. Variants without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * protected constructor sets every field once.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_delivery_address, fixed once in the constructor.
 */
public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order is alphabetical (ivAdd, ivBack, recyclerView), unlike the layout, where ivAdd
   * comes last.
   */
  protected ActivityDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only sized against it.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attaching, returning a detached root.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressBinding>inflateInternal(inflater, R.layout.activity_delivery_address, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout.
   */
  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliveryAddressBinding)bind(component, view, R.layout.activity_delivery_address);
  }
}
