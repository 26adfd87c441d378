/*
 * Offers the ImageView, LinearLayout and three TextViews of activity_system_message_details as
 * final fields, assigned once by the constructor from views the subclass mapped. Each factory
 * without a component passes DataBindingUtil.getDefaultComponent() on to its deprecated twin,
 * which inflates R.layout.activity_system_message_details with ViewDataBinding.inflateInternal.
 * bind instead wraps a view already inflated from that layout.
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
 * Typed access to the views of activity_system_message_details, fixed once in the constructor.
 */
public abstract class ActivitySystemMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout inside the layout, in slot 5; it is distinct from the root, which the subclass
   * keeps separately in slot 0.
   */
  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The text views arrive as tvContent, tvTime and tvTitle, the reverse of their slots 4, 3 and 2,
   * so a subclass must follow parameter order, not slot order.
   */
  protected ActivitySystemMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout message, TextView tvContent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.message = message;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_system_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the returned root stands alone.
    return ViewDataBinding.<ActivitySystemMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_system_message_details, null, false, component);
  }

  public static ActivitySystemMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from this layout; the base bind picks the binding class
    // by layout id, and the cast assumes it matches.
    return (ActivitySystemMessageDetailsBinding)bind(component, view, R.layout.activity_system_message_details);
  }
}
