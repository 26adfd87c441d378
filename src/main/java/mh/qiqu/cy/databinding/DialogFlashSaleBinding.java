/*
 * Ties the dialog_flash_sale layout to typed references: a LinearLayout root holding a Lottie
 * animation view, two LinearLayout containers and eight TextViews. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up each required id in a fixed order and builds
 * the instance only if all eleven are found; otherwise it throws, naming the first id that was
 * missing. The fields are final and set once, so an instance keeps referring to the tree it was
 * bound to.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;

public final class DialogFlashSaleBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the cast in bind guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout fiveDraw;

  @NonNull
  public final LinearLayout tenDraw;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMultidraw1;

  @NonNull
  public final TextView tvMultidraw2;

  @NonNull
  public final TextView tvMultidraw3;

  @NonNull
  public final TextView tvMultidraw4;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private DialogFlashSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout fiveDraw,
      @NonNull LinearLayout tenDraw, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvMultidraw1, @NonNull TextView tvMultidraw2,
      @NonNull TextView tvMultidraw3, @NonNull TextView tvMultidraw4, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fiveDraw = fiveDraw;
    this.tenDraw = tenDraw;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMultidraw1 = tvMultidraw1;
    this.tvMultidraw2 = tvMultidraw2;
    this.tvMultidraw3 = tvMultidraw3;
    this.tvMultidraw4 = tvMultidraw4;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must place it in a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view; the add happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so any break leaves id naming the view
    // that was not found; for example, if the first five views resolve and tvHour does not, id is
    // R.id.tvHour and the six later lookups never run.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fiveDraw;
      LinearLayout fiveDraw = ViewBindings.findChildViewById(rootView, id);
      if (fiveDraw == null) {
        break missingId;
      }

      id = R.id.tenDraw;
      LinearLayout tenDraw = ViewBindings.findChildViewById(rootView, id);
      if (tenDraw == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMultidraw1;
      TextView tvMultidraw1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMultidraw1 == null) {
        break missingId;
      }

      id = R.id.tvMultidraw2;
      TextView tvMultidraw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMultidraw2 == null) {
        break missingId;
      }

      id = R.id.tvMultidraw3;
      TextView tvMultidraw3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMultidraw3 == null) {
        break missingId;
      }

      id = R.id.tvMultidraw4;
      TextView tvMultidraw4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMultidraw4 == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogFlashSaleBinding((LinearLayout) rootView, animationView, fiveDraw, tenDraw,
          tvDay, tvHour, tvMinute, tvMultidraw1, tvMultidraw2, tvMultidraw3, tvMultidraw4,
          tvSecond);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, so the
    // message ends with something like id/tvHour instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
