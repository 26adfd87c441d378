/*
 * Binds the views of the fragment_stash layout: a static table gives each of 28 view ids a slot,
 * mapBindings fills a 29-slot array from the view tree, and the constructor hands the views to
 * FragmentStashBinding in its alphabetical parameter order. A dirty flag under the instance lock
 * is set by invalidateAll, which also schedules a rebind, and cleared by executeBindings, so
 * hasPendingBindings is true only in between. With no variables or observed fields, nothing else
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
public class FragmentStashBindingImpl extends FragmentStashBinding  {

    /**
     * Null because fragment_stash includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because the root takes slot 0; the last number, 28, plus one
        // gives the 29 passed to mapBindings.
        sViewsWithIds.put(R.id.ivHistory, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.ivSearchStash, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.linearALl, 9);
        sViewsWithIds.put(R.id.ivAll, 10);
        sViewsWithIds.put(R.id.tvConversion, 11);
        sViewsWithIds.put(R.id.tvTake, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.ll1, 14);
        sViewsWithIds.put(R.id.iv1, 15);
        sViewsWithIds.put(R.id.ll2, 16);
        sViewsWithIds.put(R.id.iv2, 17);
        sViewsWithIds.put(R.id.bottomPrice, 18);
        sViewsWithIds.put(R.id.peakPrice, 19);
        sViewsWithIds.put(R.id.ll3, 20);
        sViewsWithIds.put(R.id.iv3, 21);
        sViewsWithIds.put(R.id.nearlyMonth, 22);
        sViewsWithIds.put(R.id.threeMonth, 23);
        sViewsWithIds.put(R.id.sixMonth, 24);
        sViewsWithIds.put(R.id.startTime, 25);
        sViewsWithIds.put(R.id.endTime, 26);
        sViewsWithIds.put(R.id.ivCancel, 27);
        sViewsWithIds.put(R.id.ivSure, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit set at first, so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine slots: the root at 0 plus 28 ids, so R.id.ivSure lands in slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentStashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: bottomPrice, first alphabetically, is
        // slot 18 and endTime is slot 26; each cast throws ClassCastException if the view under
        // that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Cast to RelativeLayout, so the root must be one for this constructor to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored, whatever id is given.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no variables feed the views.
            mDirtyFlags = 0;
        }
    }
}
