/*
 * Inflates the dialog_receive_order layout and binds its LinearLayout root plus three ImageViews,
 * ivCancel, ivProduct and ivSure. Either inflate overload inflates the view tree and hands it to
 * bind. bind returns a binding only if every child id resolves, and throws otherwise.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class DialogReceiveOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCancel;
    public final ImageView ivProduct;
    public final ImageView ivSure;

    private DialogReceiveOrderBinding(LinearLayout rootView, ImageView ivCancel, ImageView ivProduct, ImageView ivSure) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivProduct = ivProduct;
        this.ivSure = ivSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogReceiveOrderBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(layoutInflater, null, false);
    }

    public static DialogReceiveOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done explicitly below, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_receive_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogReceiveOrderBinding bind(View view) {
        // Lookups run in the order ivCancel, ivProduct, ivSure. The first one that returns null is
        // the one named in the exception, and any later lookups are not made.
        int missingId = R.id.ivCancel;
        ImageView ivCancel = ViewBindings.findChildViewById(view, R.id.ivCancel);
        if (ivCancel != null) {
            missingId = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(view, R.id.ivProduct);
            if (ivProduct != null) {
                missingId = R.id.ivSure;
                ImageView ivSure = ViewBindings.findChildViewById(view, R.id.ivSure);
                if (ivSure != null) {
                    // Reached only when all three lookups succeeded, so none of the public fields
                    // is ever null. The root must be a LinearLayout or the cast throws.
                    return new DialogReceiveOrderBinding((LinearLayout) view, ivCancel, ivProduct, ivSure);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
