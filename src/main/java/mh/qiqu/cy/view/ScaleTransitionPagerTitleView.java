/*
 * Scales a pager tab title between mMinScale and full size as its page is entered or left. X and Y
 * always get the same value, and the change is applied about the view's pivot.
 */
package mh.qiqu.cy.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that shrinks to the given scale when it is not selected, following the page scroll.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Grows linearly as the page comes in. With the default 0.75, enterPercent 0.5 gives 0.75
        // + 0.25 × 0.5 = 0.875, and enterPercent 1 gives full size.
        setTitleScale(mMinScale + (1f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirror of onEnter: leavePercent 0 keeps the title at 1, and leavePercent 1 brings it
        // down to mMinScale.
        setTitleScale(1f + (mMinScale - 1f) * leavePercent);
    }

    private void setTitleScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Only read by later onEnter and onLeave calls. The scale the title has now is left as it is.
     */
    public void setScale(float minScale) {
        mMinScale = minScale;
    }

    public void setLeftPadding(int padding) {
        setPadding(padding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setRightPadding(int padding) {
        setPadding(getPaddingLeft(), getPaddingTop(), padding, getPaddingBottom());
    }
}
