/*
 * Gives typed, final references to the views of activity_point_recharge. These include a
 * RecyclerView, an agreement checkbox and the LinearLayouts wx and zhifubao. Every factory passes
 * that layout id to ViewDataBinding.inflateInternal or bind. The concrete subclass then passes the
 * found views to the protected constructor, which stores them once.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_point_recharge, fixed once in the constructor.
 */
public abstract class ActivityPointRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIntegralDetails;

  @NonNull
  public final TextView tvPayPrice22;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout zhifubao;

  /**
   * Views arrive in alphabetical order of field name. The subclass must match each position,
   * because several adjacent parameters, such as the three ImageViews, share a type.
   */
  protected ActivityPointRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCb, ImageView ivBack, ImageView ivWx, ImageView ivZhiFuBao, TextView pay,
      TextView payTv, RecyclerView recyclerView, TextView tvIntegralDetails, TextView tvPayPrice22,
      TextView tvPoint, LinearLayout wx, LinearLayout zhifubao) {
    // _localFieldCount goes to ViewDataBinding unchanged; the concrete class passes 0, as it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.ivBack = ivBack;
    this.ivWx = ivWx;
    this.ivZhiFuBao = ivZhiFuBao;
    this.pay = pay;
    this.payTv = payTv;
    this.recyclerView = recyclerView;
    this.tvIntegralDetails = tvIntegralDetails;
    this.tvPayPrice22 = tvPayPrice22;
    this.tvPoint = tvPoint;
    this.wx = wx;
    this.zhifubao = zhifubao;
  }

  /**
   * Default-component overload; attachToRoot decides whether the new tree is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static ActivityPointRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_point_recharge here fixes which layout every inflate call builds.
    return ViewDataBinding.<ActivityPointRechargeBinding>inflateInternal(inflater, R.layout.activity_point_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is placed in
    // one.
    return ViewDataBinding.<ActivityPointRechargeBinding>inflateInternal(inflater, R.layout.activity_point_recharge, null, false, component);
  }

  public static ActivityPointRechargeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root of activity_point_recharge.
    return (ActivityPointRechargeBinding)bind(component, view, R.layout.activity_point_recharge);
  }
}
