/*
 * Inflates the empty_view layout and binds its LinearLayout root with an ImageView, ivEmpty, and a
 * TextView, tvEmpty. Either inflate overload passes the new tree to bind. bind resolves both ids
 * and throws a NullPointerException naming the first one that is missing.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class EmptyViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivEmpty;
    public final TextView tvEmpty;

    private EmptyViewBinding(LinearLayout rootView, ImageView ivEmpty, TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(layoutInflater, null, false);
    }

    public static EmptyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent supplies layout params only. Adding happens below and needs a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.empty_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EmptyViewBinding bind(View view) {
        // ivEmpty is looked up first. If it is missing, the message names ivEmpty and tvEmpty is
        // never looked up.
        int missingId = R.id.ivEmpty;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivEmpty);
        if (imageView != null) {
            missingId = R.id.tvEmpty;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvEmpty);
            if (textView != null) {
                // Reached only when both children were found. The cast requires the root to be a
                // LinearLayout.
                return new EmptyViewBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
