/*
 * Gives typed access to the views of the activity_exchange_goods layout, which mixes an EditText,
 * LinearLayouts, a RecyclerView, a RoundedImageView from the makeramen library and ten TextViews.
 * The static inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_exchange_goods, using DataBindingUtil's default component when none is passed.
 * A subclass resolves each view and hands it to the protected constructor, which stores it in a
 * final field.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;

/**
 * Abstract; callers obtain instances only from inflate or bind, and every view field is final and
 * set once.
 */
public abstract class ActivityExchangeGoodsBinding extends ViewDataBinding {
  /**
   * add and reduce are typed as plain View, so any view class with those ids fits these fields.
   */
  @NonNull
  public final View add;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final LinearLayout freightTicket;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivProductDetails must be a RoundedImageView in the layout for the subclass's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivProductDetails;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final LinearLayout pointTicket;

  @NonNull
  public final LinearLayout pointsDiscountCoupon;

  @NonNull
  public final View reduce;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightTicket;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTicket;

  @NonNull
  public final TextView tvPointsDiscountCoupon;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * There are twenty view parameters, ten of them TextView and three LinearLayout. The compiler
   * cannot catch two of these swapped, so a subclass must pass each view in exactly this position.
   */
  protected ActivityExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View add, EditText etNote, LinearLayout freightTicket, ImageView ivBack,
      RoundedImageView ivProductDetails, ImageView ivTake, LinearLayout pointTicket,
      LinearLayout pointsDiscountCoupon, View reduce, RecyclerView rvAddress, TextView tvCount,
      TextView tvFreight, TextView tvFreightTicket, TextView tvIntroduce, TextView tvName,
      TextView tvPayPrice, TextView tvPoint, TextView tvPointTicket, TextView tvPointsDiscountCoupon,
      TextView tvSelectAddress) {
    // The int is forwarded as the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.etNote = etNote;
    this.freightTicket = freightTicket;
    this.ivBack = ivBack;
    this.ivProductDetails = ivProductDetails;
    this.ivTake = ivTake;
    this.pointTicket = pointTicket;
    this.pointsDiscountCoupon = pointsDiscountCoupon;
    this.reduce = reduce;
    this.rvAddress = rvAddress;
    this.tvCount = tvCount;
    this.tvFreight = tvFreight;
    this.tvFreightTicket = tvFreightTicket;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvPoint = tvPoint;
    this.tvPointTicket = tvPointTicket;
    this.tvPointsDiscountCoupon = tvPointsDiscountCoupon;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_exchange_goods; root receives the tree only when attachToRoot is true, and
    // otherwise just supplies layout parameters.
    return ViewDataBinding.<ActivityExchangeGoodsBinding>inflateInternal(inflater, R.layout.activity_exchange_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root layout_* attributes are not
    // applied.
    return ViewDataBinding.<ActivityExchangeGoodsBinding>inflateInternal(inflater, R.layout.activity_exchange_goods, null, false, component);
  }

  public static ActivityExchangeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_exchange_goods layout; the binding found for it
    // is cast to this type.
    return (ActivityExchangeGoodsBinding)bind(component, view, R.layout.activity_exchange_goods);
  }
}
