/*
 * Wires the concrete binding for the order details screen. A table of 37 view ids, each with an
 * array slot, lets mapBindings collect every view in one walk of the tree from the LinearLayout
 * root. The private constructor then reorders those slots into the parent's alphabetical parameter
 * list. No variables or observed fields exist, so the only mutable state is the dirty flag, set at
 * construction and cleared by executeBindings.
 */
package mh.qiqu.cy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;

/**
 * No variables or observed fields: executeBindings only clears the dirty flag.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers rise in the order of the puts, from 1 to 37; slot 0 is left for the root,
        // so the array has 38 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivState, 2);
        sViewsWithIds.put(R.id.tvState, 3);
        sViewsWithIds.put(R.id.tvDescribe, 4);
        sViewsWithIds.put(R.id.tvEnd, 5);
        sViewsWithIds.put(R.id.thirdStep, 6);
        sViewsWithIds.put(R.id.tvTracking, 7);
        sViewsWithIds.put(R.id.tvCopy3, 8);
        sViewsWithIds.put(R.id.tvNow, 9);
        sViewsWithIds.put(R.id.tvLook, 10);
        sViewsWithIds.put(R.id.ivProduct, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvIntroduce, 13);
        sViewsWithIds.put(R.id.ll11, 14);
        sViewsWithIds.put(R.id.tvPrice11, 15);
        sViewsWithIds.put(R.id.ll22, 16);
        sViewsWithIds.put(R.id.tvPrice22, 17);
        sViewsWithIds.put(R.id.tvCount, 18);
        sViewsWithIds.put(R.id.tvPoint, 19);
        sViewsWithIds.put(R.id.tvFreight, 20);
        sViewsWithIds.put(R.id.freightDeduction, 21);
        sViewsWithIds.put(R.id.tvFreightDeduction, 22);
        sViewsWithIds.put(R.id.pointDiscount, 23);
        sViewsWithIds.put(R.id.tvPointDiscount, 24);
        sViewsWithIds.put(R.id.pointDeduction, 25);
        sViewsWithIds.put(R.id.tvPointDeduction, 26);
        sViewsWithIds.put(R.id.llTotal, 27);
        sViewsWithIds.put(R.id.tvTotal, 28);
        sViewsWithIds.put(R.id.tvCode, 29);
        sViewsWithIds.put(R.id.tvCopy, 30);
        sViewsWithIds.put(R.id.tvCreateTime, 31);
        sViewsWithIds.put(R.id.deliveryTime, 32);
        sViewsWithIds.put(R.id.tvDeliveryTime, 33);
        sViewsWithIds.put(R.id.remark, 34);
        sViewsWithIds.put(R.id.tvRemark, 35);
        sViewsWithIds.put(R.id.tvDeleteOrder, 36);
        // ivSet11 takes the last slot, 37. Adding a view means a new slot number here, a larger
        // count in mapBindings and a new argument in the constructor.
        sViewsWithIds.put(R.id.ivSet11, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root plus the 37 views with ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: deliveryTime comes from
        // slot 32, freightDeduction from 21, ivBack from 1, and so on down to tvTracking from 7. A
        // wrong slot here would either fail the cast or silently bind the wrong view of the same
        // type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and stands for the whole layout; requestRebind then
                // asks the library to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, so no variable reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag under the same lock as
            // invalidateAll makes hasPendingBindings report false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
