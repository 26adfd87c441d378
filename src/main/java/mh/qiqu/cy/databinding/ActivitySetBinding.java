/*
 * Holds typed references to the eleven views of the activity_set layout and the static factories
 * that produce them. inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, which give R.layout.activity_set to
 * ViewDataBinding.inflateInternal. The returned instance has filled every field through the
 * protected constructor. bind instead wraps a tree already inflated from activity_set.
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
 * Typed access to the views of activity_set, fixed once in the constructor.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvAddressManagement;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacySettings;

  /**
   * Typed as a LinearLayout despite its tv prefix, so code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final LinearLayout tvUpdates;

  @NonNull
  public final TextView tvUserSettings;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must follow that order when
   * passing its views.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAccount, TextView tvAccountSecurity,
      TextView tvAddressManagement, TextView tvCompanyName, TextView tvExit, TextView tvFeedback,
      TextView tvPrivacySettings, LinearLayout tvUpdates, TextView tvUserSettings,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAccount = tvAccount;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvAddressManagement = tvAddressManagement;
    this.tvCompanyName = tvCompanyName;
    this.tvExit = tvExit;
    this.tvFeedback = tvFeedback;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvUpdates = tvUpdates;
    this.tvUserSettings = tvUserSettings;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned without being attached.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_set.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
