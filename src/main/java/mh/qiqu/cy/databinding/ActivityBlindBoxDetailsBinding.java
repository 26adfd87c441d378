/*
 * Exposes the views of the blind box details layout as final public fields, each set once from
 * views the subclass has already looked up. The static inflate methods inflate that layout and
 * bind it in one step, while bind attaches to a view tree that is already inflated. The overloads
 * without a component argument fall back to the default component from DataBindingUtil.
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

import com.youth.banner.Banner;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_blind_box_details, fixed once in the constructor.
 */
public abstract class ActivityBlindBoxDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout productDetails;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTake;

  /**
   * Arguments arrive in field-name order, not layout order, so the caller must match them by name;
   * swapped TextViews would still compile and bind the wrong view.
   */
  protected ActivityBlindBoxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner headerBanner, ImageView ivBack, LinearLayout productDetails, TextView tvConversion,
      TextView tvIndicator, TextView tvIntroduce, TextView tvName, TextView tvPrice,
      TextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBanner = headerBanner;
    this.ivBack = ivBack;
    this.productDetails = productDetails;
    this.tvConversion = tvConversion;
    this.tvIndicator = tvIndicator;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTake = tvTake;
  }

  @NonNull
  public static ActivityBlindBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlindBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBlindBoxDetailsBinding>inflateInternal(inflater, R.layout.activity_blind_box_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlindBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlindBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters have nothing to resolve against,
    // and the view comes back unattached.
    return ViewDataBinding.<ActivityBlindBoxDetailsBinding>inflateInternal(inflater, R.layout.activity_blind_box_details, null, false, component);
  }

  public static ActivityBlindBoxDetailsBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_blind_box_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindBoxDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlindBoxDetailsBinding)bind(component, view, R.layout.activity_blind_box_details);
  }
}
