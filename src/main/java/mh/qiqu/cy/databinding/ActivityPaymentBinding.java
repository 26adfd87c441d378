/*
 * Gives typed, final references to the views of the activity_payment layout: a checkbox, images,
 * texts and three LinearLayouts. The static factories all pass that layout id to
 * ViewDataBinding.inflateInternal or bind. The library creates the concrete subclass, and that
 * subclass supplies the views to the protected constructor, which stores them once.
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

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_payment, fixed once in the constructor.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * agreementCb and payTv correspond to the ids agreement_cb and pay_tv; the other fields keep
   * their id's spelling.
   */
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductDetails;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayPrice11;

  @NonNull
  public final TextView tvPayPrice22;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final LinearLayout voucher;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout zhifubao;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass each view at
   * its matching position; nothing here checks for null.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCb, ImageView ivBack, ImageView ivProductDetails, ImageView ivWx,
      ImageView ivZhiFuBao, TextView pay, TextView payTv, TextView tvAmount, TextView tvName,
      TextView tvNumber, TextView tvPayPrice11, TextView tvPayPrice22, TextView tvPrice,
      TextView tvSection, TextView tvTip, TextView tvTips, TextView tvVoucher, LinearLayout voucher,
      LinearLayout wx, LinearLayout zhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.ivBack = ivBack;
    this.ivProductDetails = ivProductDetails;
    this.ivWx = ivWx;
    this.ivZhiFuBao = ivZhiFuBao;
    this.pay = pay;
    this.payTv = payTv;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPayPrice11 = tvPayPrice11;
    this.tvPayPrice22 = tvPayPrice22;
    this.tvPrice = tvPrice;
    this.tvSection = tvSection;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvVoucher = tvVoucher;
    this.voucher = voucher;
    this.wx = wx;
    this.zhifubao = zhifubao;
  }

  /**
   * Default-component overload; when attachToRoot is false, root only supplies layout parameters
   * for the inflated view.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This, with its two-argument twin, is where R.layout.activity_payment is named for inflation.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout parameters are not resolved until a parent
    // adds it.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Binds an already inflated activity_payment root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the view and layout id; the cast assumes the view
    // came from activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
