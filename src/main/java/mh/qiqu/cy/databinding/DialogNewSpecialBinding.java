/*
 * Binds dialog_new_special: a LinearLayout root with a Lottie animation view and two ImageViews.
 * inflate builds the tree and hands it to bind. bind finds animationView, ivClose and ivSure in
 * that order and builds the instance only when all three exist.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;

public final class DialogNewSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Both image fields are required; bind fails before construction if either id is absent, so
   * these fields are never null on a built instance.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSure;

  private DialogNewSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSure) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivClose = ivClose;
    this.ivSure = ivSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so the parent's layout params apply while attachment
    // stays under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_new_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSpecialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path below; for example, a
    // missing ivSure leaves id at R.id.ivSure.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      return new DialogNewSpecialBinding((LinearLayout) rootView, animationView, ivClose, ivSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
