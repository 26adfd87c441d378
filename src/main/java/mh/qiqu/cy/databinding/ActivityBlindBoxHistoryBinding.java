/*
 * Gives typed access to the blind box history layout: a back button and a type image, a
 * SmartRefreshLayout and a RecyclerView, and five LinearLayouts and five ImageViews numbered 1 to
 * 5. Each field is final and set once by the constructor from views the subclass mapped. The
 * static inflate methods create and bind the layout, and bind attaches to a tree that is already
 * inflated. The overloads without a component use DataBindingUtil's default.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_blind_box_history, fixed once in the constructor.
 */
public abstract class ActivityBlindBoxHistoryBinding extends ViewDataBinding {
  /**
   * The iv1 to iv5 and ll1 to ll5 fields share numbers, and the implementation reads each image
   * from the slot right after its row, for example ll1 in slot 6 and iv1 in slot 7.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * In the implementation's mapping, recyclerView sits in slot 4, directly after refreshLayout in
   * slot 3.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fifteen view arguments come in field-name order; because the ten numbered views share two
   * types, a misordered call still compiles and binds the wrong view.
   */
  protected ActivityBlindBoxHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView ivBack,
      ImageView ivType, LinearLayout linearLayout, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBlindBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlindBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityBlindBoxHistoryBinding>inflateInternal(inflater, R.layout.activity_blind_box_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlindBoxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlindBoxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters have nothing to resolve against.
    return ViewDataBinding.<ActivityBlindBoxHistoryBinding>inflateInternal(inflater, R.layout.activity_blind_box_history, null, false, component);
  }

  public static ActivityBlindBoxHistoryBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_blind_box_history layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindBoxHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlindBoxHistoryBinding)bind(component, view, R.layout.activity_blind_box_history);
  }
}
