/*
 * Gives typed access to the box alliance layout: an EditText, a WinnersLayout from this app's view
 * package, and three ImageViews. The constructor fixes each field once from views the subclass
 * mapped. inflate creates and binds the layout, bind wraps a tree that is already inflated, and
 * the overloads without a component use DataBindingUtil's default.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;
import mh.qiqu.cy.view.WinnersLayout;

/**
 * Typed access to the views of activity_box_alliance, fixed once in the constructor.
 */
public abstract class ActivityBoxAllianceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Typed as the app's own WinnersLayout, so the layout must declare that class for this id.
   */
  @NonNull
  public final WinnersLayout feedbackLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTip;

  /**
   * Views arrive in field-name order, and the three ImageView arguments could be swapped without a
   * compile error.
   */
  protected ActivityBoxAllianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, WinnersLayout feedbackLayout, ImageView ivBack, ImageView ivSend,
      ImageView ivTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.feedbackLayout = feedbackLayout;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.ivTip = ivTip;
  }

  @NonNull
  public static ActivityBoxAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated layout or only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityBoxAllianceBinding>inflateInternal(inflater, R.layout.activity_box_alliance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxAllianceBinding>inflateInternal(inflater, R.layout.activity_box_alliance, null, false, component);
  }

  public static ActivityBoxAllianceBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_box_alliance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxAllianceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoxAllianceBinding)bind(component, view, R.layout.activity_box_alliance);
  }
}
