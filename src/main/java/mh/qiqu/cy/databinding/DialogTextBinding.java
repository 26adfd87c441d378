/*
 * Inflates the dialog_text layout and binds its RelativeLayout root and a single TextView,
 * tvContent. Both inflate overloads pass the tree to bind. bind returns a binding only if
 * tvContent is found under the root.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class DialogTextBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvContent;

    private DialogTextBinding(RelativeLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(layoutInflater, null, false);
    }

    public static DialogTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // A non-null viewGroup is required when attachToParent is true, because addView is called
        // on it.
        View inflate = layoutInflater.inflate(R.layout.dialog_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogTextBinding bind(View view) {
        // Only one child is resolved, so no missingId variable is kept. The exception below names
        // tvContent directly.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tvContent);
        if (textView != null) {
            // The root must be a RelativeLayout, or the cast throws a ClassCastException.
            return new DialogTextBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(
                        R.id.tvContent)));
    }
}
