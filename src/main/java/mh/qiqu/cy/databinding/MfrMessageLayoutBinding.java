/*
 * Gives code a typed handle on the mfr_message_layout view tree. The inflate overloads build a new
 * tree together with its binding, while bind attaches a binding to a tree that is already
 * inflated. The abstract class only holds the view fields, and MfrMessageLayoutBindingImpl
 * supplies the binding logic.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of mfr_message_layout, fixed once in the constructor.
 */
public abstract class MfrMessageLayoutBinding extends ViewDataBinding {
  /**
   * The layout's only view with an id; the subclass passes the view that the id tv maps to.
   */
  @NonNull
  public final TextView tv;

  protected MfrMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    // _localFieldCount is the number of observable fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root and that root is returned as the
    // binding's parent; root may be null.
    return ViewDataBinding.<MfrMessageLayoutBinding>inflateInternal(inflater, R.layout.mfr_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<MfrMessageLayoutBinding>inflateInternal(inflater, R.layout.mfr_message_layout, null, false, component);
  }

  public static MfrMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfrMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated mfr_message_layout.
    return (MfrMessageLayoutBinding)bind(component, view, R.layout.mfr_message_layout);
  }
}
