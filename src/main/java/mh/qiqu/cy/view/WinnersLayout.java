/*
 * Turns winner and feedback records into bubble views placed at the bottom start of this layout.
 * Each bubble owns a 6-second linear animator that lifts it by the free height above it, fades it
 * in and out, and then removes it. Bubbles do not depend on each other, so several can be in
 * flight at once and overlap.
 */
package mh.qiqu.cy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import mh.qiqu.cy.R;
import mh.qiqu.cy.bean.FeedbackListBean;
import mh.qiqu.cy.bean.WinnerBean;
import mh.qiqu.cy.util.GlideUtils;

/**
 * Floating bubbles: each one starts at the bottom, rises to the top of this view while it fades
 * in and out, and is then removed.
 */
public class WinnersLayout extends FrameLayout {
    private static final long BUBBLE_DURATION = 6000;

    public WinnersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBubbles(WinnerBean bean) {
        addBubble(R.layout.layout_winners_item, bean.getAvatar(), "恭喜 " + bean.getNickname() + " 抽中 " + bean.getTitle());
    }

    public void addBubbles(FeedbackListBean bean) {
        View item = addBubble(R.layout.layout_feed_back_item, bean.getAvatar(), bean.getNickname() + "：" + bean.getContent());
        // The adopt badge is shown only when adopt is exactly 1.
        item.findViewById(R.id.ivAdopt).setVisibility(bean.getAdopt() == 1 ? VISIBLE : GONE);
    }

    private View addBubble(int layoutId, String avatar, String text) {
        // Inflated with this view as parent so that the FrameLayout LayoutParams cast below works.
        // The bubble is not attached until addView.
        final View item = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        GlideUtils.loadImage(avatar, item.findViewById(R.id.ivAvatar));
        ((TextView) item.findViewById(R.id.tvContent)).setText(text);
        ((LayoutParams) item.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.START;
        // Starts fully transparent, so the bubble does not flash before the first frame of the
        // fade-in.
        item.setAlpha(0f);
        addView(item);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(BUBBLE_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            // Heights are read on every frame. A bubble as tall as the view or taller gets a rise
            // of 0 from the max and stays at the bottom.
            item.setTranslationY(-f * Math.max(getHeight() - item.getHeight(), 0));
            // Alpha rises over the first 10% of the run, holds at 1, then falls over the last 30%.
            // For example, f = 0.05 gives 0.5 and f = 0.85 gives 0.15 / 0.3 = 0.5.
            item.setAlpha(f < 0.1f ? f * 10 : f > 0.7f ? (1 - f) / 0.3f : 1f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the finished bubble, so spent views do not pile up as children.
                removeView(item);
            }
        });
        animator.start();
        return item;
    }
}
