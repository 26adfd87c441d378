/*
 * Concrete binding for the after-sale details layout. Its constructor scans the root once with
 * mapBindings, which fills a 40-slot array from the id-to-slot table. It then casts each slot to
 * the parent's field type and passes the views in the parent's parameter order. No variables or
 * observed fields exist, so invalidateAll sets the dirty flag and executeBindings clears it
 * without touching any view.
 */
package mh.qiqu.cy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mh.qiqu.cy.R;

public class ActivityAfterSaleDetailsBindingImpl extends ActivityAfterSaleDetailsBinding  {

    /**
     * No include tags are mapped, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 through 39 in the order listed, and slot 0 holds the root LinearLayout.
        // Adding an id means adding a slot here, raising the count in the public constructor and
        // passing the slot in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.row1, 4);
        sViewsWithIds.put(R.id.iv2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.row2, 7);
        sViewsWithIds.put(R.id.iv3, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.row3, 10);
        sViewsWithIds.put(R.id.iv4, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.firstStep, 13);
        sViewsWithIds.put(R.id.tvFirstTitle, 14);
        sViewsWithIds.put(R.id.tvFirstContent, 15);
        sViewsWithIds.put(R.id.secondStep, 16);
        sViewsWithIds.put(R.id.tvNumber2, 17);
        sViewsWithIds.put(R.id.tvCopy2, 18);
        sViewsWithIds.put(R.id.tvAddress2, 19);
        sViewsWithIds.put(R.id.tvTrackingNumber, 20);
        sViewsWithIds.put(R.id.thirdStep, 21);
        sViewsWithIds.put(R.id.tvTracking, 22);
        sViewsWithIds.put(R.id.tvCopy3, 23);
        sViewsWithIds.put(R.id.tvNow, 24);
        sViewsWithIds.put(R.id.tvLook, 25);
        sViewsWithIds.put(R.id.tvAddress3, 26);
        sViewsWithIds.put(R.id.tvNumber3, 27);
        sViewsWithIds.put(R.id.tvType, 28);
        sViewsWithIds.put(R.id.ivProductDetails, 29);
        sViewsWithIds.put(R.id.tvName, 30);
        sViewsWithIds.put(R.id.tvIntroduce, 31);
        sViewsWithIds.put(R.id.ll11, 32);
        sViewsWithIds.put(R.id.tvPrice11, 33);
        sViewsWithIds.put(R.id.ll22, 34);
        sViewsWithIds.put(R.id.tvPoint, 35);
        sViewsWithIds.put(R.id.tvTime, 36);
        sViewsWithIds.put(R.id.tvWithdrawTheApplication, 37);
        sViewsWithIds.put(R.id.tvAgainWithdraw, 38);
        sViewsWithIds.put(R.id.tvKefu, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAfterSaleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slot 0 plus the 39 mapped ids, so the size must exceed the highest slot
        // number, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSaleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order. For
        // example, firstStep is slot 13 but the first view argument, and ivBack, which is slot 1,
        // comes sixth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            );
        // Slot 0 is the root itself, typed as LinearLayout and kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because a local field count of 0 means there are no observed fields,
        // so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since no expression in this layout writes to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction, and the constructor's invalidateAll then narrows the value
     * to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
