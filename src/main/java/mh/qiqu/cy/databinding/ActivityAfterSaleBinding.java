package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mh.qiqu.cy.R;

/**
 * Typed view holder for R.layout.activity_after_sale. Every field is a view that has an id in that
 * layout. The fields are final and non-null, so removing an id from the XML means this class and
 * its Impl must change together.
 */
public abstract class ActivityAfterSaleBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout price;
    @NonNull
    public final View priceRow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvType;

    /**
     * The parameter order is fixed. ActivityAfterSaleBindingImpl passes views by slot index in
     * exactly this order, so reordering parameters silently swaps views of the same type.
     */
    protected ActivityAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, ImageView ivBack, LinearLayout price, View priceRow,
            RecyclerView recyclerView, TextView tvLength, TextView tvName, TextView tvPoint,
            TextView tvSubmit, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.ivBack = ivBack;
        this.price = price;
        this.priceRow = priceRow;
        this.recyclerView = recyclerView;
        this.tvLength = tvLength;
        this.tvName = tvName;
        this.tvPoint = tvPoint;
        this.tvSubmit = tvSubmit;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot true, the inflated view is added to `root`. `root` also supplies layout
     * params for the XML root view.
     */
    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAfterSaleBinding>inflateInternal(inflater, R.layout.activity_after_sale, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against a
     * container until the view is added somewhere.
     */
    @NonNull
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAfterSaleBinding>inflateInternal(inflater, R.layout.activity_after_sale, null, false, component);
    }

    /**
     * The view must be the root inflated from activity_after_sale. Binding any other view does not
     * yield this class.
     */
    public static ActivityAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another component.
     * @Deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAfterSaleBinding) bind(component, view, R.layout.activity_after_sale);
    }
}
