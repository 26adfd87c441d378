/*
 * Inflates the dialog_take_error layout and binds its LinearLayout root, a RecyclerView and a
 * TextView named tvKefu. The inflate overloads feed the new tree into bind. bind returns a binding
 * only when both children are present and throws a NullPointerException naming the first missing
 * one.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class DialogTakeErrorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvKefu;

    private DialogTakeErrorBinding(LinearLayout rootView, RecyclerView recyclerView, TextView tvKefu) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvKefu = tvKefu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTakeErrorBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogTakeErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is used only for layout params here. A null viewGroup combined with
        // attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_take_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogTakeErrorBinding bind(View view) {
        // recyclerView is looked up first, so if both ids are missing the message names
        // recyclerView.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.tvKefu;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvKefu);
            if (textView != null) {
                // Both children are non-null at this point. The cast requires the root to be a
                // LinearLayout.
                return new DialogTakeErrorBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
