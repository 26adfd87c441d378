/*
 * Builds the concrete payment binding. Twenty view ids in a static table map to slots 1 to 20, and
 * mapBindings fills a 21-slot array from the LinearLayout-rooted tree. The private constructor
 * hands the slots to the parent in the parent's parameter order. Nothing is bound by expression,
 * so the only state is one dirty flag, set by invalidateAll and cleared by executeBindings.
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
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root; the snake_case ids agreement_cb and pay_tv sit at slots 17
        // and 18 like any other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivProductDetails, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSection, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.voucher, 8);
        sViewsWithIds.put(R.id.tvVoucher, 9);
        sViewsWithIds.put(R.id.tvPayPrice11, 10);
        sViewsWithIds.put(R.id.wx, 11);
        sViewsWithIds.put(R.id.ivWx, 12);
        sViewsWithIds.put(R.id.zhifubao, 13);
        sViewsWithIds.put(R.id.ivZhiFuBao, 14);
        sViewsWithIds.put(R.id.tvTips, 15);
        sViewsWithIds.put(R.id.tvTip, 16);
        sViewsWithIds.put(R.id.agreement_cb, 17);
        sViewsWithIds.put(R.id.pay_tv, 18);
        sViewsWithIds.put(R.id.tvPayPrice22, 19);
        sViewsWithIds.put(R.id.pay, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: agreementCb takes slot 17, ivBack slot
        // 1, and zhifubao slot 13 last. Each cast must match the parent's type at that position,
        // or construction fails.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then attaches this binding to the root view, and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole layout.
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
        boolean variableSet = true;
        // Returns true for any id while ignoring the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, under the same lock as invalidateAll, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
