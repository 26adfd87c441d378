/*
 * Binds the views of the fragment_my layout, whose root is a ScrollView: a static table gives each
 * of 25 view ids a slot, mapBindings fills a 26-slot array from the view tree, and the constructor
 * hands the views to FragmentMyBinding in its alphabetical parameter order. A dirty flag guarded
 * by the instance lock is set by invalidateAll, which also schedules a rebind, and cleared by
 * executeBindings. With no variables and no observed fields, the flag is all the state that
 * changes after construction.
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
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Null because fragment_my includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered from 1 because slot 0 holds the root; the last number, 25, plus one
        // gives the 26 passed to mapBindings.
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.tvID, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.ivKefu, 5);
        sViewsWithIds.put(R.id.myPoint, 6);
        sViewsWithIds.put(R.id.tvPoint, 7);
        sViewsWithIds.put(R.id.myNumber, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
        sViewsWithIds.put(R.id.ivTips, 10);
        sViewsWithIds.put(R.id.tvOrder, 11);
        sViewsWithIds.put(R.id.tvOrderAll, 12);
        sViewsWithIds.put(R.id.tvOrderWaiting, 13);
        sViewsWithIds.put(R.id.tvOrderWaitingCount, 14);
        sViewsWithIds.put(R.id.tvOrderShipped, 15);
        sViewsWithIds.put(R.id.tvOrderShippedCount, 16);
        sViewsWithIds.put(R.id.tvOrderFinish, 17);
        sViewsWithIds.put(R.id.tvOrderRefund, 18);
        sViewsWithIds.put(R.id.tvOrderRefundCount, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.tvMyPrize, 21);
        sViewsWithIds.put(R.id.tvMyCollection, 22);
        sViewsWithIds.put(R.id.tvSystemMessage, 23);
        sViewsWithIds.put(R.id.point, 24);
        sViewsWithIds.put(R.id.tvSet, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Every bit set at first, so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: root at 0, then the 25 ids above, so R.id.tvSet lands in slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order: banner, first alphabetically, is slot 20, then ivEdit
        // is slot 4; a view of another type under its id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Cast to ScrollView, so the root must be a ScrollView for this constructor to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since no variables feed the views.
            mDirtyFlags = 0;
        }
    }
}
