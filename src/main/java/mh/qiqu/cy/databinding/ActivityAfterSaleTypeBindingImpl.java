/*
 * Connects the ten id-bearing views of the after-sale type screen to typed fields and tracks
 * whether a rebind is pending. The public constructor walks the inflated tree once with
 * mapBindings and fills an array of 11 slots through the sViewsWithIds table. The private
 * constructor then casts those slots to their view types and hands them to the parent. A single
 * dirty flag, guarded by the object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package mh.qiqu.cy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;

/**
 * No variables or observed fields, so executeBindings only clears the dirty flag.
 */
public class ActivityAfterSaleTypeBindingImpl extends ActivityAfterSaleTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout document order.
        sViewsWithIds = new SparseIntArray();
        // The slot number chosen here is the array index the private constructor reads back, so
        // ivBack lands in bindings[1] and is passed as the second parent argument.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivProductDetails, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvIntroduce, 4);
        sViewsWithIds.put(R.id.ll11, 5);
        sViewsWithIds.put(R.id.tvPrice11, 6);
        sViewsWithIds.put(R.id.ll22, 7);
        sViewsWithIds.put(R.id.tvPrice22, 8);
        sViewsWithIds.put(R.id.tvPoint, 9);
        sViewsWithIds.put(R.id.afterSale, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all 64 bits set, so the binding counts as pending even before the constructor's
     * own invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAfterSaleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException; afterSale, read from slot 10, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before this request, so hasPendingBindings already reports true while
        // the rebind waits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
