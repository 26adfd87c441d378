/*
 * Holds final references to seven views of the activity_data_edit layout: an EditText, a
 * RoundedImageView, two ImageViews and three TextViews. An instance comes either from one of the
 * inflate overloads, which build the view tree from the layout, or from bind, which wraps a tree
 * that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass
 * R.layout.activity_data_edit to ViewDataBinding. The protected constructor is the only place the
 * fields are assigned.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;

/**
 * Typed access to the views of activity_data_edit, fixed once in the constructor.
 */
public abstract class ActivityDataEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNick;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvMobile;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass that passes views
   * in the wrong order assigns the wrong view to a field or fails a cast.
   */
  protected ActivityDataEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNick, RoundedImageView ivAvatar, ImageView ivBack, ImageView ivSave,
      TextView tvAudit, TextView tvID, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.tvAudit = tvAudit;
    this.tvID = tvID;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataEditBinding>inflateInternal(inflater, R.layout.activity_data_edit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root stays detached.
   */
  @NonNull
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataEditBinding>inflateInternal(inflater, R.layout.activity_data_edit, null, false, component);
  }

  /**
   * The view must be the root of an activity_data_edit tree; the result is cast to this type.
   */
  public static ActivityDataEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataEditBinding)bind(component, view, R.layout.activity_data_edit);
  }
}
