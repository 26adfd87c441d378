/*
 * Binds activity_surprise_box, whose RelativeLayout root and 26 id-bearing views are all fixed at
 * construction and never updated afterwards. sViewsWithIds maps each view id to a slot,
 * mapBindings walks the inflated tree to fill a 27-slot array, and the private constructor casts
 * each slot into the matching parent-constructor argument. The layout has no variables or observed
 * fields, so the dirty-flag cycle (invalidateAll, then executeBindings clearing the flag) only
 * tracks whether a rebind was requested.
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
public class ActivitySurpriseBoxBindingImpl extends ActivitySurpriseBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root; for example, the view
        // found with id R.id.scrollView is stored at bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.mangheqifen, 3);
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.ivFreeTestDraw, 5);
        sViewsWithIds.put(R.id.ivAlliance, 6);
        sViewsWithIds.put(R.id.confrontation, 7);
        sViewsWithIds.put(R.id.ivType, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.tvSection, 11);
        sViewsWithIds.put(R.id.rlAllGoods, 12);
        sViewsWithIds.put(R.id.rvImage, 13);
        sViewsWithIds.put(R.id.lianjuechou, 14);
        sViewsWithIds.put(R.id.imgUrl, 15);
        sViewsWithIds.put(R.id.tvDescription, 16);
        sViewsWithIds.put(R.id.llMore, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.tvBuy, 20);
        sViewsWithIds.put(R.id.oneDraw, 21);
        sViewsWithIds.put(R.id.threeDraw, 22);
        sViewsWithIds.put(R.id.rlTitle, 23);
        sViewsWithIds.put(R.id.ivBack, 24);
        sViewsWithIds.put(R.id.relativeLayout, 25);
        // The 26 ids occupy slots 1 through 26, so the array passed to mapBindings needs 27
        // entries. Adding an id here means raising that count and passing the new slot in the
        // constructor.
        sViewsWithIds.put(R.id.lottieAnimationView, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySurpriseBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root at slot 0 plus the 26 mapped ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySurpriseBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts follow the parent's
        // alphabetical parameter order: animationView from slot 4 comes first, and confrontation
        // from slot 7 comes second.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings relied on; setRootTag
        // then stores this binding on the root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind; requestRebind
                // schedules executeBindings instead of running it now.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
