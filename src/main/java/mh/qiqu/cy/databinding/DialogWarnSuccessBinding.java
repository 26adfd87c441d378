/*
 * Inflates the dialog_warn_success layout, and the binding keeps only the RelativeLayout root,
 * with no child fields. The inflate overloads pass the tree to bind, which checks only that a view
 * was supplied.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import mh.qiqu.cy.R;

public final class DialogWarnSuccessBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogWarnSuccessBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogWarnSuccessBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogWarnSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_warn_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogWarnSuccessBinding bind(View view) {
        // No child ids are resolved, so a null view is the only failure reported, with the message
        // rootView.
        if (view != null) {
            // A non-null view of another type than RelativeLayout fails here with a
            // ClassCastException.
            return new DialogWarnSuccessBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
