/*
 * Binds dialog_pay: a LinearLayout root with a CheckBox, two ImageViews, three LinearLayout
 * containers and five TextViews. Either inflate overload builds the tree and calls bind, which
 * looks up the eleven ids in field order and only then calls the private constructor. The first
 * absent id ends the search and is reported in a NullPointerException. Fields are final and
 * public, so callers reach each view directly and the references cannot change after binding.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id agreement_cb maps to this camel-case field; bind requires it like every other view
   * here.
   */
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZhiFuBao;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice11;

  @NonNull
  public final TextView tvPayPrice12;

  @NonNull
  public final TextView tvPayPrice13;

  @NonNull
  public final TextView tvPayPrice22;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout zhifubao;

  /**
   * Private, so the only route to an instance is bind, which passes references only after checking
   * each for null.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreementCb,
      @NonNull ImageView ivWx, @NonNull ImageView ivZhiFuBao, @NonNull LinearLayout pay,
      @NonNull TextView tvPay, @NonNull TextView tvPayPrice11, @NonNull TextView tvPayPrice12,
      @NonNull TextView tvPayPrice13, @NonNull TextView tvPayPrice22, @NonNull LinearLayout wx,
      @NonNull LinearLayout zhifubao) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.ivWx = ivWx;
    this.ivZhiFuBao = ivZhiFuBao;
    this.pay = pay;
    this.tvPay = tvPay;
    this.tvPayPrice11 = tvPayPrice11;
    this.tvPayPrice12 = tvPayPrice12;
    this.tvPayPrice13 = tvPayPrice13;
    this.tvPayPrice22 = tvPayPrice22;
    this.wx = wx;
    this.zhifubao = zhifubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attachment, so addView below is the
    // single place the view joins parent; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id is the first id not found; if
    // agreement_cb through tvPayPrice12 resolve but tvPayPrice13 does not, id is R.id.tvPayPrice13
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivZhiFuBao;
      ImageView ivZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFuBao == null) {
        break missingId;
      }

      id = R.id.pay;
      LinearLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayPrice11;
      TextView tvPayPrice11 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice11 == null) {
        break missingId;
      }

      id = R.id.tvPayPrice12;
      TextView tvPayPrice12 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice12 == null) {
        break missingId;
      }

      id = R.id.tvPayPrice13;
      TextView tvPayPrice13 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice13 == null) {
        break missingId;
      }

      id = R.id.tvPayPrice22;
      TextView tvPayPrice22 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice22 == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      LinearLayout zhifubao = ViewBindings.findChildViewById(rootView, id);
      if (zhifubao == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast needs the root to be a LinearLayout.
      return new DialogPayBinding((LinearLayout) rootView, agreementCb, ivWx, ivZhiFuBao, pay, tvPay,
          tvPayPrice11, tvPayPrice12, tvPayPrice13, tvPayPrice22, wx, zhifubao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
