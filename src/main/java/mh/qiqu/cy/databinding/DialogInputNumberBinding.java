/*
 * Binds dialog_input_number: a LinearLayout root with an EditText and two TextViews. inflate
 * produces the tree, and bind checks the three ids in the order agree_tv, etNumber, exit_tv,
 * throwing on the first that is absent. Callers therefore get either every reference or an
 * exception.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class DialogInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased from the snake-case ids: agree_tv becomes agreeTv and exit_tv
   * becomes exitTv.
   */
  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView exitTv;

  private DialogInputNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull EditText etNumber, @NonNull TextView exitTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.etNumber = etNumber;
    this.exitTv = exitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the view is added at most once, by the explicit addView
    // that follows when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      return new DialogInputNumberBinding((LinearLayout) rootView, agreeTv, etNumber, exitTv);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into the name shown in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
