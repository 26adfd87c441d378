/*
 * Inflates the dialog_triplex layout and binds its LinearLayout root and three ImageViews,
 * ivClose, ivKaihe and ivTiho. Either inflate overload passes the new tree to bind. bind resolves
 * the children in order and returns a binding only when all three exist, otherwise throwing with
 * the first missing id.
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

public final class DialogTriplexBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivKaihe;
    public final ImageView ivTiho;

    private DialogTriplexBinding(LinearLayout rootView, ImageView ivClose, ImageView ivKaihe, ImageView ivTiho) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivKaihe = ivKaihe;
        this.ivTiho = ivTiho;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTriplexBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static DialogTriplexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent contributes layout params only. Attaching happens below and needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_triplex, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogTriplexBinding bind(View view) {
        // missingId tracks the lookup in progress. For example, if ivClose and ivKaihe are found
        // but ivTiho is not, the message names ivTiho.
        int missingId = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            missingId = R.id.ivKaihe;
            ImageView ivKaihe = ViewBindings.findChildViewById(view, R.id.ivKaihe);
            if (ivKaihe != null) {
                missingId = R.id.ivTiho;
                ImageView ivTiho = ViewBindings.findChildViewById(view, R.id.ivTiho);
                if (ivTiho != null) {
                    // Reached only with all three children non-null. A root that is not a
                    // LinearLayout fails the cast.
                    return new DialogTriplexBinding((LinearLayout) view, ivClose, ivKaihe,
                            ivTiho);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
