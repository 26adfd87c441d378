/*
 * Concrete binding for activity_draw_gift. mapBindings walks the root once and fills a 19-slot
 * array: slot 0 holds the root LinearLayout and slots 1 to 18 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot and hands it to the parent. A dirty-flag
 * long tracks whether a bind pass is pending. invalidateAll sets that flag and requests a rebind,
 * and executeBindings clears it. No variables or expressions are bound, so no pass changes a view.
 */
package mh.qiqu.cy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;

public class ActivityDrawGiftBindingImpl extends ActivityDrawGiftBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, and
        // every index must stay below the 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDebris, 1);
        sViewsWithIds.put(R.id.luckpan, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.iv3, 5);
        sViewsWithIds.put(R.id.iv8, 6);
        sViewsWithIds.put(R.id.lottery, 7);
        sViewsWithIds.put(R.id.tvNumber, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.iv4, 10);
        sViewsWithIds.put(R.id.iv7, 11);
        sViewsWithIds.put(R.id.iv6, 12);
        sViewsWithIds.put(R.id.iv5, 13);
        sViewsWithIds.put(R.id.shouzhi, 14);
        sViewsWithIds.put(R.id.ivGet, 15);
        sViewsWithIds.put(R.id.ivMy, 16);
        sViewsWithIds.put(R.id.animationView, 17);
        sViewsWithIds.put(R.id.ivBack, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Any non-zero value means a pass is pending. The flag starts with all bits set, and the
     * constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityDrawGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDrawGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each slot is cast by index: for example, slot 17 holds the
        // view with id animationView and becomes the first argument. A layout element of a
        // different type than its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (mh.qiqu.cy.view.NineLuckPan) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view, so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because only that
            // method clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
}
