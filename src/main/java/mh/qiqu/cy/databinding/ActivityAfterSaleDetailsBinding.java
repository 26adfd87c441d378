/*
 * Declares the typed view references for the after-sale details screen, plus the static entry
 * points that inflate that layout or attach to an already inflated one. Each field is final and is
 * set once by the protected constructor, which a concrete subclass calls with views pulled from
 * the inflated tree; the annotations mark every reference as non-null. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component. They then pass it to
 * the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mh.qiqu.cy.R;

public abstract class ActivityAfterSaleDetailsBinding extends ViewDataBinding {
    /**
     * Each field's type must match the class of the view with that id in the layout, because the
     * subclass casts its slot to exactly this type before passing it in.
     */
    @NonNull
    public final LinearLayout firstStep;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as RoundedImageView from the makeramen library rather than ImageView, so callers can
     * use that class's corner settings without a cast.
     */
    @NonNull
    public final RoundedImageView ivProductDetails;
    @NonNull
    public final LinearLayout ll11;
    @NonNull
    public final LinearLayout ll22;
    /**
     * row1, row2 and row3 are typed only as View, so callers get no widget-specific methods on
     * them.
     */
    @NonNull
    public final View row1;
    @NonNull
    public final View row2;
    @NonNull
    public final View row3;
    @NonNull
    public final LinearLayout secondStep;
    @NonNull
    public final LinearLayout thirdStep;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvAddress2;
    @NonNull
    public final TextView tvAddress3;
    @NonNull
    public final TextView tvAgainWithdraw;
    @NonNull
    public final TextView tvCopy2;
    @NonNull
    public final TextView tvCopy3;
    @NonNull
    public final TextView tvFirstContent;
    @NonNull
    public final TextView tvFirstTitle;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvKefu;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNow;
    @NonNull
    public final TextView tvNumber2;
    @NonNull
    public final TextView tvNumber3;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvPrice11;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTracking;
    @NonNull
    public final TextView tvTrackingNumber;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWithdrawTheApplication;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
     * are declared in alphabetical order by field name and are stored unchanged.
     */
    protected ActivityAfterSaleDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout firstStep, ImageView iv1, ImageView iv2,
            ImageView iv3, ImageView iv4, ImageView ivBack, RoundedImageView ivProductDetails,
            LinearLayout ll11, LinearLayout ll22, View row1, View row2, View row3,
            LinearLayout secondStep, LinearLayout thirdStep, TextView tv1, TextView tv2,
            TextView tv3, TextView tv4, TextView tvAddress2, TextView tvAddress3,
            TextView tvAgainWithdraw, TextView tvCopy2, TextView tvCopy3, TextView tvFirstContent,
            TextView tvFirstTitle, TextView tvIntroduce, TextView tvKefu, TextView tvLook,
            TextView tvName, TextView tvNow, TextView tvNumber2, TextView tvNumber3,
            TextView tvPoint, TextView tvPrice11, TextView tvTime, TextView tvTracking,
            TextView tvTrackingNumber, TextView tvType, TextView tvWithdrawTheApplication) {
        // super must run first; the fields are final and get their only values in the assignments
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStep = firstStep;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ivBack = ivBack;
        this.ivProductDetails = ivProductDetails;
        this.ll11 = ll11;
        this.ll22 = ll22;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAddress2 = tvAddress2;
        this.tvAddress3 = tvAddress3;
        this.tvAgainWithdraw = tvAgainWithdraw;
        this.tvCopy2 = tvCopy2;
        this.tvCopy3 = tvCopy3;
        this.tvFirstContent = tvFirstContent;
        this.tvFirstTitle = tvFirstTitle;
        this.tvIntroduce = tvIntroduce;
        this.tvKefu = tvKefu;
        this.tvLook = tvLook;
        this.tvName = tvName;
        this.tvNow = tvNow;
        this.tvNumber2 = tvNumber2;
        this.tvNumber3 = tvNumber3;
        this.tvPoint = tvPoint;
        this.tvPrice11 = tvPrice11;
        this.tvTime = tvTime;
        this.tvTracking = tvTracking;
        this.tvTrackingNumber = tvTrackingNumber;
        this.tvType = tvType;
        this.tvWithdrawTheApplication = tvWithdrawTheApplication;
    }

    /**
     * Inflates the details layout under root with the default component. When attachToRoot is true
     * the new views are added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_after_sale_details and returns the binding
        // for that layout, cast to this type.
        return ViewDataBinding.<ActivityAfterSaleDetailsBinding>inflateInternal(inflater, R.layout.activity_after_sale_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy or set it as the content view.
     */
    @NonNull
    public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAfterSaleDetailsBinding>inflateInternal(inflater, R.layout.activity_after_sale_details, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from the details layout, using the default component,
     * instead of inflating a new one.
     */
    public static ActivityAfterSaleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityAfterSaleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for the view, and the result
        // is cast to this type.
        return (ActivityAfterSaleDetailsBinding) bind(component, view, R.layout.activity_after_sale_details);
    }
}
