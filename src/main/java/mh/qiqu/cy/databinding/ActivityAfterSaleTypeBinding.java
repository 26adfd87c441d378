/*
 * Binds the after-sale type screen: the constructor takes each view of the layout and keeps it in
 * a final field, so callers can write binding.tvName instead of calling findViewById. An instance
 * comes only from the static inflate and bind methods. The overloads without a component fill in
 * DataBindingUtil's default component and pass it to the deprecated ones, which either inflate
 * R.layout.activity_after_sale_type or bind a view already inflated from it.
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

import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_after_sale_type, fixed once in the constructor.
 */
public abstract class ActivityAfterSaleTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout afterSale;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivProductDetails;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice22;

  /**
   * The constructor is protected and the class is abstract, so only a subclass can build an
   * instance; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAfterSaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout afterSale, ImageView ivBack, RoundedImageView ivProductDetails,
      LinearLayout ll11, LinearLayout ll22, TextView tvIntroduce, TextView tvName, TextView tvPoint,
      TextView tvPrice11, TextView tvPrice22) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly once here, and because the fields are final, a binding never
    // points at different views later.
    this.afterSale = afterSale;
    this.ivBack = ivBack;
    this.ivProductDetails = ivProductDetails;
    this.ll11 = ll11;
    this.ll22 = ll22;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPrice11 = tvPrice11;
    this.tvPrice22 = tvPrice22;
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With a null root, no layout
    // params from a parent are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent, so the root gets no container layout params until
    // the caller attaches it, for example through setContentView.
    return ViewDataBinding.<ActivityAfterSaleTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_type, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; it does not inflate anything new.
   */
  public static ActivityAfterSaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup for this layout id returns a binding of
    // another type.
    return (ActivityAfterSaleTypeBinding)bind(component, view, R.layout.activity_after_sale_type);
  }
}
