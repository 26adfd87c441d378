/*
 * Inflates the dialog_withdraw_the_application layout and binds its LinearLayout root with two
 * TextViews found under the ids agree_tv and exit_tv. Both inflate overloads pass the tree to
 * bind. bind returns a binding only when both are present.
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

public final class DialogWithdrawTheApplicationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView agreeTv;
    public final TextView exitTv;

    private DialogWithdrawTheApplicationBinding(LinearLayout rootView, TextView agreeTv, TextView exitTv) {
        this.rootView = rootView;
        this.agreeTv = agreeTv;
        this.exitTv = exitTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogWithdrawTheApplicationBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogWithdrawTheApplicationBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params. A true attachToParent
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_withdraw_the_application, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogWithdrawTheApplicationBinding bind(View view) {
        // agree_tv is checked before exit_tv, so when both are missing the message names agree_tv.
        // The same ids appear in DialogUserProtocalBinding, but each lookup searches only the tree
        // passed in.
        int missingId = R.id.agree_tv;
        TextView agreeTv = ViewBindings.findChildViewById(view, R.id.agree_tv);
        if (agreeTv != null) {
            missingId = R.id.exit_tv;
            TextView exitTv = ViewBindings.findChildViewById(view, R.id.exit_tv);
            if (exitTv != null) {
                // Both TextViews are non-null at this point. The root must be a LinearLayout.
                return new DialogWithdrawTheApplicationBinding((LinearLayout) view, agreeTv,
                        exitTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
