/*
 * Gives the login screen's code direct references to the identified views of activity_login,
 * including the phone and code inputs, the agreement checkbox, the links, the switch and the
 * animation view. The static inflate methods build a new view tree from that layout, and bind
 * wraps a root that is already inflated. Every path ends in ViewDataBinding, which creates the
 * concrete subclass; that subclass locates the views and passes them to the constructor here. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take it explicitly.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.view.SwitchButton;

/**
 * Typed access to the views of activity_login, fixed once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View mmmm;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final TextView privacyProtocalTv;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView userProtocalTv;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final TextView verifyCodeTv;

  /**
   * The subclass passes views it has already found in the inflated tree, and this constructor only
   * stores them. _localFieldCount tells the base class how many observable slots it must track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCb, EditText editText, LinearLayout llText, TextView loginTv,
      LottieAnimationView lottieView, View mmmm, EditText mobileEdit, TextView privacyProtocalTv,
      SwitchButton switchButton, TextView tvSave, TextView userProtocalTv, EditText verifyCodeEdit,
      TextView verifyCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.editText = editText;
    this.llText = llText;
    this.loginTv = loginTv;
    this.lottieView = lottieView;
    this.mmmm = mmmm;
    this.mobileEdit = mobileEdit;
    this.privacyProtocalTv = privacyProtocalTv;
    this.switchButton = switchButton;
    this.tvSave = tvSave;
    this.userProtocalTv = userProtocalTv;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyCodeTv = verifyCodeTv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters from a container until
    // something adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root that was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
