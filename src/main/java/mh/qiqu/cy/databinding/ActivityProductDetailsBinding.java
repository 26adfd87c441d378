/*
 * Gives typed, final references to the views of activity_product_details, including a Banner from
 * the com.youth.banner library and a RecyclerView. The static factories send that layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass passes the located views to the
 * protected constructor, which stores them once so screens can fill them directly.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_product_details, fixed once in the constructor.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * headerBanner is the only field whose type comes from outside the platform and androidx, so
   * that library must be on the classpath for this class to load.
   */
  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout productDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImmediate;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow alphabetical order of field name; the subclass must pass each view at its
   * own position, and no null check is made here.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner headerBanner, ImageView ivBack, ImageView ivLike,
      LinearLayout productDetails, RecyclerView recyclerView, TextView tvImmediate,
      TextView tvIndicator, TextView tvIntroduce, TextView tvName, TextView tvNumber,
      TextView tvPoint, TextView tvPoint2, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBanner = headerBanner;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.productDetails = productDetails;
    this.recyclerView = recyclerView;
    this.tvImmediate = tvImmediate;
    this.tvIndicator = tvIndicator;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPoint = tvPoint;
    this.tvPoint2 = tvPoint2;
    this.tvPrice = tvPrice;
  }

  /**
   * Default-component overload; when attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names R.layout.activity_product_details, which ties each inflate call to that layout.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout parameters wait until it is added to a
    // parent.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from activity_product_details.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
