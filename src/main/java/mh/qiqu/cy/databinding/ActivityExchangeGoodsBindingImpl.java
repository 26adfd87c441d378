/*
 * Builds the concrete binding for activity_exchange_goods by gathering twenty views plus the
 * LinearLayout root into a 21-slot array during one walk of the tree. The public constructor hands
 * sViewsWithIds to mapBindings; the private one casts each slot to its widget type and forwards
 * them to the parent in the parent's parameter order. State for rebinding is one long,
 * mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings zeroes it, all three inside synchronized(this).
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
public class ActivityExchangeGoodsBindingImpl extends ActivityExchangeGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; R.id.tvCount maps to 9, read back in the private constructor as
     * bindings[9] and cast to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSelectAddress, 2);
        sViewsWithIds.put(R.id.rvAddress, 3);
        sViewsWithIds.put(R.id.ivProductDetails, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvIntroduce, 6);
        sViewsWithIds.put(R.id.tvPoint, 7);
        sViewsWithIds.put(R.id.reduce, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.tvFreight, 11);
        sViewsWithIds.put(R.id.freightTicket, 12);
        sViewsWithIds.put(R.id.tvFreightTicket, 13);
        sViewsWithIds.put(R.id.pointTicket, 14);
        sViewsWithIds.put(R.id.tvPointTicket, 15);
        sViewsWithIds.put(R.id.pointsDiscountCoupon, 16);
        sViewsWithIds.put(R.id.tvPointsDiscountCoupon, 17);
        sViewsWithIds.put(R.id.etNote, 18);
        sViewsWithIds.put(R.id.tvPayPrice, 19);
        sViewsWithIds.put(R.id.ivTake, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityExchangeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 for the root and 1 through 20 for the ids; the count has to cover slot 20
        // (ivTake).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 10, the add view, and slot 8, reduce, is also passed as a
        // plain View, so no widget-specific cast applies to those two; every slot from 1 to 20
        // appears exactly once.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and keeps nothing; true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
