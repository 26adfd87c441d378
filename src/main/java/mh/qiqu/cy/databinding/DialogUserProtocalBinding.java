/*
 * Inflates the dialog_user_protocal layout and binds its LinearLayout root and three TextViews.
 * The inflate overloads hand the tree to bind. bind maps the snake_case layout ids agree_tv,
 * content_tv and exit_tv to the camelCase fields agreeTv, contentTv and exitTv, and throws if any
 * of them is absent.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mh.qiqu.cy.R;

public final class DialogUserProtocalBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView agreeTv;
    public final TextView contentTv;
    public final TextView exitTv;

    private DialogUserProtocalBinding(LinearLayout rootView, TextView agreeTv, TextView contentTv, TextView exitTv) {
        this.rootView = rootView;
        this.agreeTv = agreeTv;
        this.contentTv = contentTv;
        this.exitTv = exitTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogUserProtocalBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogUserProtocalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is used only for layout params. If attachToParent is true, viewGroup must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_user_protocal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogUserProtocalBinding bind(View view) {
        // The field names and the layout ids differ in form, so this lookup uses R.id.agree_tv,
        // not an agreeTv id. Checks run agree_tv, then content_tv, then exit_tv, and the first
        // null result is reported.
        int missingId = R.id.agree_tv;
        TextView agreeTv = ViewBindings.findChildViewById(view, R.id.agree_tv);
        if (agreeTv != null) {
            missingId = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(view, R.id.content_tv);
            if (contentTv != null) {
                missingId = R.id.exit_tv;
                TextView exitTv = ViewBindings.findChildViewById(view, R.id.exit_tv);
                if (exitTv != null) {
                    // All three TextViews are non-null here. The root must be a LinearLayout for
                    // the cast.
                    return new DialogUserProtocalBinding((LinearLayout) view, agreeTv, contentTv,
                            exitTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
