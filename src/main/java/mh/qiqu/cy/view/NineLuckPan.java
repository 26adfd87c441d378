package mh.qiqu.cy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * Nine-cell lottery pan. Its children form an even 3x3 grid filling it: the eight outer cells are
 * the prizes 0..7, clockwise from the top left, and the centre is the start button. A tap on the
 * centre calls onAnimStart(); startAnim() then spins a highlight frame clockwise around the ring
 * and stops on the cell set with setmLuckNum, then calls onAnimEnd.
 */
public class NineLuckPan extends FrameLayout {
    private static final int[] ROW = {0, 0, 0, 1, 2, 2, 2, 1};
    private static final int[] COL = {0, 1, 2, 2, 2, 1, 0, 0};
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /** Highlighted cell, -1 before the first spin. */
    private int mCurrent = -1;
    private int mLuckNum;
    private ValueAnimator mAnimator;
    private OnLuckPanAnimEndListener mListener;

    public interface OnLuckPanAnimEndListener {
        void onAnimStart();

        void onAnimEnd(int index, String awardName);
    }

    public NineLuckPan(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mFillPaint.setColor(0x55FFD400);
        mFramePaint.setColor(0xFFFFB300);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnLuckPanAnimEndListener(OnLuckPanAnimEndListener listener) {
        mListener = listener;
    }

    public void setmLuckNum(int luckNum) {
        mLuckNum = luckNum;
    }

    /** Three full turns from the current cell, then on to the target cell. */
    public void startAnim() {
        int start = Math.max(mCurrent, 0);
        mAnimator = ValueAnimator.ofInt(start, start + 24 + (mLuckNum - start + 8) % 8).setDuration(4000);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            int cell = (int) animation.getAnimatedValue() % 8;
            if (cell != mCurrent) {
                mCurrent = cell;
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (mListener != null) {
                    mListener.onAnimEnd(mLuckNum, "");
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCurrent >= 0) {
            float inset = mFramePaint.getStrokeWidth() / 2;
            cellRect(ROW[mCurrent], COL[mCurrent]);
            mRect.inset(inset, inset);
            canvas.drawRoundRect(mRect, 3 * inset, 3 * inset, mFillPaint);
            canvas.drawRoundRect(mRect, 3 * inset, 3 * inset, mFramePaint);
        }
    }

    private void cellRect(int row, int col) {
        float w = getWidth() / 3f;
        float h = getHeight() / 3f;
        mRect.set(col * w, row * h, (col + 1) * w, (row + 1) * h);
    }

    private boolean inCentre(MotionEvent event) {
        cellRect(1, 1);
        return mRect.contains(event.getX(), event.getY());
    }

    /** Taps on the centre are taken from the children, which have no click handling of their own. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && inCentre(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inCentre(event)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mAnimator == null && mListener != null) {
            mListener.onAnimStart();
        }
        return true;
    }
}
