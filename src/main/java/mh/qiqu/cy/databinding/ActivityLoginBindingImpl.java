/*
 * Creates the activity_login binding by walking the inflated tree once and collecting the root
 * plus its 13 identified views into an array, indexed by the slots in sViewsWithIds. It then hands
 * those views to the parent constructor and records the binding on the root. A dirty flag is the
 * only state. The constructor sets it through invalidateAll, hasPendingBindings reports it, and
 * executeBindings resets it to zero.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.mmmm, 2);
        sViewsWithIds.put(R.id.mobile_edit, 3);
        sViewsWithIds.put(R.id.verify_code_edit, 4);
        sViewsWithIds.put(R.id.verify_code_tv, 5);
        sViewsWithIds.put(R.id.login_tv, 6);
        sViewsWithIds.put(R.id.agreement_cb, 7);
        sViewsWithIds.put(R.id.user_protocal_tv, 8);
        sViewsWithIds.put(R.id.privacy_protocal_tv, 9);
        sViewsWithIds.put(R.id.llText, 10);
        sViewsWithIds.put(R.id.switchButton, 11);
        sViewsWithIds.put(R.id.editText, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Any nonzero value means a rebind is pending; -1 sets every bit, and invalidateAll narrows it
     * to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root's slot 0 plus the 13 ids mapped above, so an id added to
        // the map without raising this size would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: agreementCb comes first but
        // is read from slot 7, and editText from slot 12. A cast throws ClassCastException if the
        // view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (mh.qiqu.cy.view.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker used during mapping;
        // setRootTag then stores this binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings, so several invalidations before the next
        // frame collapse into one pass.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
