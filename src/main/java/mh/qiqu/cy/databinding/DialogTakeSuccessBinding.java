/*
 * Inflates the dialog_take_success layout, whose binding holds only the RelativeLayout root and no
 * child references. The inflate overloads hand the tree to bind, which performs no id lookups.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import mh.qiqu.cy.R;

public final class DialogTakeSuccessBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogTakeSuccessBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogTakeSuccessBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogTakeSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_take_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogTakeSuccessBinding bind(View view) {
        // With no children to resolve, the only check is that a view was given. A null view
        // produces a NullPointerException with the message rootView.
        if (view != null) {
            // A non-null view that is not a RelativeLayout fails with a ClassCastException
            // instead.
            return new DialogTakeSuccessBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
