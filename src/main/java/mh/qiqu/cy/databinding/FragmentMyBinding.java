/*
 * Holds the views of the fragment_my layout as public final fields that a subclass constructor
 * fills once, and offers static factories to get a binding. The inflate overloads end in
 * inflateInternal with R.layout.fragment_my, and the bind overloads cast what the base class's
 * bind returns for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. The fields carry no data of
 * their own; callers read and write the views through them.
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
 * Typed access to the views of fragment_my, fixed once in the constructor.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library rather than a platform widget.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout myNumber;

  @NonNull
  public final LinearLayout myPoint;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvMyPrize;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderFinish;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final TextView tvOrderRefundCount;

  @NonNull
  public final TextView tvOrderShipped;

  @NonNull
  public final TextView tvOrderShippedCount;

  @NonNull
  public final TextView tvOrderWaiting;

  @NonNull
  public final TextView tvOrderWaitingCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSystemMessage;

  /**
   * Twenty-five views follow in alphabetical order of field name; since many of them share the
   * type TextView, a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivEdit, ImageView ivHead, ImageView ivKefu, ImageView ivTips,
      LinearLayout myNumber, LinearLayout myPoint, View point, TextView tvID,
      TextView tvMyCollection, TextView tvMyPrize, TextView tvNumber, TextView tvOrder,
      TextView tvOrderAll, TextView tvOrderFinish, TextView tvOrderRefund,
      TextView tvOrderRefundCount, TextView tvOrderShipped, TextView tvOrderShippedCount,
      TextView tvOrderWaiting, TextView tvOrderWaitingCount, TextView tvPhone, TextView tvPoint,
      TextView tvSet, TextView tvSystemMessage) {
    // The base class is told how many observable fields to track; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivKefu = ivKefu;
    this.ivTips = ivTips;
    this.myNumber = myNumber;
    this.myPoint = myPoint;
    this.point = point;
    this.tvID = tvID;
    this.tvMyCollection = tvMyCollection;
    this.tvMyPrize = tvMyPrize;
    this.tvNumber = tvNumber;
    this.tvOrder = tvOrder;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderFinish = tvOrderFinish;
    this.tvOrderRefund = tvOrderRefund;
    this.tvOrderRefundCount = tvOrderRefundCount;
    this.tvOrderShipped = tvOrderShipped;
    this.tvOrderShippedCount = tvOrderShippedCount;
    this.tvOrderWaiting = tvOrderWaiting;
    this.tvOrderWaitingCount = tvOrderWaitingCount;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvSet = tvSet;
    this.tvSystemMessage = tvSystemMessage;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed fragment_my layout id, so the result is always a FragmentMyBinding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach; the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_my instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
