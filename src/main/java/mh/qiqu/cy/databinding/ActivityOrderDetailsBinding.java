/*
 * Gives typed, final references to the views of the activity_order_details layout. Each static
 * factory passes that layout id to ViewDataBinding.inflateInternal or bind, so the library builds
 * the concrete subclass. That subclass finds the views by id and hands them to the protected
 * constructor. The fields are set there and never change, and the binding exposes no variables,
 * only these view fields.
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

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_order_details, fixed once in the constructor.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * The fields and the matching constructor parameters are in alphabetical order of view id. The
   * subclass must pass each view at its own position, because neighbouring parameters of one type
   * would accept a swapped view without error.
   */
  @NonNull
  public final LinearLayout deliveryTime;

  @NonNull
  public final LinearLayout freightDeduction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSet11;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll22;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout pointDeduction;

  @NonNull
  public final LinearLayout pointDiscount;

  @NonNull
  public final LinearLayout remark;

  @NonNull
  public final LinearLayout thirdStep;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightDeduction;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDeduction;

  @NonNull
  public final TextView tvPointDiscount;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice22;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTracking;

  /**
   * Only subclasses call this. The root and the local field count go to ViewDataBinding, and each
   * view argument is stored as given, with no null check here.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deliveryTime, LinearLayout freightDeduction, ImageView ivBack,
      ImageView ivProduct, ImageView ivSet11, ImageView ivState, LinearLayout ll11,
      LinearLayout ll22, LinearLayout llTotal, LinearLayout pointDeduction,
      LinearLayout pointDiscount, LinearLayout remark, LinearLayout thirdStep, TextView tvCode,
      TextView tvCopy, TextView tvCopy3, TextView tvCount, TextView tvCreateTime,
      TextView tvDeleteOrder, TextView tvDeliveryTime, TextView tvDescribe, TextView tvEnd,
      TextView tvFreight, TextView tvFreightDeduction, TextView tvIntroduce, TextView tvLook,
      TextView tvName, TextView tvNow, TextView tvPoint, TextView tvPointDeduction,
      TextView tvPointDiscount, TextView tvPrice11, TextView tvPrice22, TextView tvRemark,
      TextView tvState, TextView tvTotal, TextView tvTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTime = deliveryTime;
    this.freightDeduction = freightDeduction;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.ivSet11 = ivSet11;
    this.ivState = ivState;
    this.ll11 = ll11;
    this.ll22 = ll22;
    this.llTotal = llTotal;
    this.pointDeduction = pointDeduction;
    this.pointDiscount = pointDiscount;
    this.remark = remark;
    this.thirdStep = thirdStep;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvCopy3 = tvCopy3;
    this.tvCount = tvCount;
    this.tvCreateTime = tvCreateTime;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDescribe = tvDescribe;
    this.tvEnd = tvEnd;
    this.tvFreight = tvFreight;
    this.tvFreightDeduction = tvFreightDeduction;
    this.tvIntroduce = tvIntroduce;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvPoint = tvPoint;
    this.tvPointDeduction = tvPointDeduction;
    this.tvPointDiscount = tvPointDiscount;
    this.tvPrice11 = tvPrice11;
    this.tvPrice22 = tvPrice22;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvTracking = tvTracking;
  }

  /**
   * Uses the default component held by DataBindingUtil, so callers need not pass one. When
   * attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing R.layout.activity_order_details here, and in the two-argument twin, ties every
    // factory in this class to one layout.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters from XML are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one, again with the default component.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_order_details; the library lookup returns a
    // ViewDataBinding, which is cast to this type here.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
