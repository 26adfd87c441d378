/*
 * Wraps the company name layout, which exposes only a back ImageView. The field is set once in the
 * constructor. inflate creates and binds the layout, bind wraps a tree that is already inflated,
 * and the overloads without a component use DataBindingUtil's default.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_company_name, fixed once in the constructor.
 */
public abstract class ActivityCompanyNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass passes the view it mapped for ivBack.
   */
  protected ActivityCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root is used for layout
    // parameters only.
    return ViewDataBinding.<ActivityCompanyNameBinding>inflateInternal(inflater, R.layout.activity_company_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyNameBinding>inflateInternal(inflater, R.layout.activity_company_name, null, false, component);
  }

  public static ActivityCompanyNameBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_company_name layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyNameBinding)bind(component, view, R.layout.activity_company_name);
  }
}
