/*
 * Inflates the dialog_prize layout and keeps typed references to its RelativeLayout root and four
 * child views: a LottieAnimationView, two ImageViews and a TextView. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the instance only when all four are found;
 * otherwise it throws. The fields are final and set once in the private constructor, so each
 * binding describes exactly one inflated view tree.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import mh.qiqu.cy.R;

public final class DialogPrizeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final ImageView ivClose;
    public final TextView tvDebris;

    private DialogPrizeBinding(RelativeLayout rootView, LottieAnimationView animationView, ImageView imageView, ImageView ivClose, TextView tvDebris) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.tvDebris = tvDebris;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is not
     * attached to anything.
     */
    public static DialogPrizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params from
        // the parent while leaving the adding to the step below. viewGroup must be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_prize, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogPrizeBinding bind(View view) {
        // missingId always holds the id of the lookup in progress, so a null result names that
        // view. For example, if animationView is found but imageView is absent, the message names
        // imageView and the last two lookups are skipped.
        int missingId = R.id.animationView;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, R.id.animationView);
        if (animationView != null) {
            missingId = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
                if (ivClose != null) {
                    missingId = R.id.tvDebris;
                    TextView tvDebris = ViewBindings.findChildViewById(view, R.id.tvDebris);
                    if (tvDebris != null) {
                        // The root is cast to RelativeLayout, so binding a view of any other type
                        // fails with a ClassCastException.
                        return new DialogPrizeBinding((RelativeLayout) view, animationView,
                                imageView, ivClose, tvDebris);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
