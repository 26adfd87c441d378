/*
 * Inflates the dialog_shaking_result layout and binds twelve child views under a LinearLayout
 * root. These are a LottieAnimationView, four ImageViews, two LinearLayouts, a youth Banner and
 * four TextViews. Both inflate overloads pass the inflated tree to bind. bind resolves the
 * children one at a time in a fixed nested order and constructs the binding only after all twelve
 * are found. A single missing id stops the chain and raises a NullPointerException naming that id,
 * so callers can rely on every public field being non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;

import mh.qiqu.cy.R;

public final class DialogShakingResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView beijing;
    public final ImageView ivAgain;
    public final ImageView ivClose;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    /**
     * numberView and pointView are declared as LinearLayout. findChildViewById's generic result is
     * cast to the declared type on assignment, so a layout node of another type under these ids
     * fails with a ClassCastException rather than returning null.
     */
    public final LinearLayout numberView;
    public final LinearLayout pointView;
    /**
     * Typed as the Banner widget from com.youth.banner, so the node under resultBanner must be
     * that class or a subclass.
     */
    public final Banner resultBanner;
    /**
     * tv00 through tv03 are four independent TextViews, each found by its own id.
     */
    public final TextView tv00;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;

    private DialogShakingResultBinding(LinearLayout rootView, LottieAnimationView beijing, ImageView ivAgain, ImageView ivClose, ImageView ivLeft, ImageView ivRight, LinearLayout numberView, LinearLayout pointView, Banner resultBanner, TextView tv00, TextView tv01, TextView tv02, TextView tv03) {
        this.rootView = rootView;
        this.beijing = beijing;
        this.ivAgain = ivAgain;
        this.ivClose = ivClose;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.numberView = numberView;
        this.pointView = pointView;
        this.resultBanner = resultBanner;
        this.tv00 = tv00;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogShakingResultBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(layoutInflater, null, false);
    }

    public static DialogShakingResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // With attachToRoot false the parent is used only for layout params. When attachToParent
        // is true the view is added explicitly, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_shaking_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogShakingResultBinding bind(View view) {
        // Each nesting level sets missingId just before its lookup, and missingId is read only in
        // the final throw. For example, if the first eight views are found and tv00 is absent, the
        // message names tv00 and the lookups for tv01, tv02 and tv03 are never made.
        int missingId = R.id.beijing;
        LottieAnimationView beijing = ViewBindings.findChildViewById(view, R.id.beijing);
        if (beijing != null) {
            missingId = R.id.ivAgain;
            ImageView ivAgain = ViewBindings.findChildViewById(view, R.id.ivAgain);
            if (ivAgain != null) {
                missingId = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
                if (ivClose != null) {
                    missingId = R.id.ivLeft;
                    ImageView ivLeft = ViewBindings.findChildViewById(view, R.id.ivLeft);
                    if (ivLeft != null) {
                        missingId = R.id.ivRight;
                        ImageView ivRight = ViewBindings.findChildViewById(view, R.id.ivRight);
                        if (ivRight != null) {
                            missingId = R.id.numberView;
                            LinearLayout numberView = ViewBindings.findChildViewById(view, R.id.numberView);
                            if (numberView != null) {
                                missingId = R.id.pointView;
                                LinearLayout pointView = ViewBindings.findChildViewById(view, R.id.pointView);
                                if (pointView != null) {
                                    missingId = R.id.resultBanner;
                                    Banner resultBanner = ViewBindings.findChildViewById(view, R.id.resultBanner);
                                    if (resultBanner != null) {
                                        missingId = R.id.tv00;
                                        TextView tv00 = ViewBindings.findChildViewById(view, R.id.tv00);
                                        if (tv00 != null) {
                                            missingId = R.id.tv01;
                                            TextView tv01 = ViewBindings.findChildViewById(view, R.id.tv01);
                                            if (tv01 != null) {
                                                missingId = R.id.tv02;
                                                TextView tv02 = ViewBindings.findChildViewById(view, R.id.tv02);
                                                if (tv02 != null) {
                                                    missingId = R.id.tv03;
                                                    TextView tv03 = ViewBindings.findChildViewById(view, R.id.tv03);
                                                    if (tv03 != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The root must be a LinearLayout for the
                                                        // cast to succeed.
                                                        return new DialogShakingResultBinding((LinearLayout) view, beijing, ivAgain, ivClose, ivLeft, ivRight, numberView, pointView, resultBanner, tv00, tv01, tv02, tv03);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
