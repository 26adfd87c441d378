/*
 * Draws a toggle whose look depends only on mProgress. onDraw blends the track from grey to
 * mButtonColor by mProgress and slides the thumb by the same amount. setChecked sets mChecked at
 * once and animates mProgress over 200 ms, or jumps straight to the end value when the view has
 * not been laid out yet. performClick flips the state and then passes the new value to the
 * listener.
 */
package mh.qiqu.cy.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import mh.qiqu.cy.R;

/**
 * On/off toggle: a rounded track in buttonColor when on, grey when off, with a sliding white
 * thumb. A tap flips it and tells the listener; setChecked does not.
 */
public class SwitchButton extends View {
    private static final int OFF_COLOR = 0xFFDDDDDD;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    private final int mButtonColor;
    private boolean mChecked;
    /** Thumb position: 0 off, 1 on. */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        // Uses the buttonColor attribute when it is set, otherwise this default colour.
        mButtonColor = a.getColor(R.styleable.SwitchButton_buttonColor, 0xFF2A54FC);
        a.recycle();
        // Makes the view clickable, so that a tap reaches performClick through View's own click
        // handling.
        setClickable(true);
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public void setChecked(boolean checked) {
        // A running animation is cancelled so that two animators never write mProgress at once.
        // The new one starts wherever the thumb stopped.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mChecked = checked;
        // With no layout yet there is nothing to animate across, so the thumb is placed straight
        // at its end position.
        if (!isLaidOut()) {
            mProgress = checked ? 1f : 0f;
            invalidate();
            return;
        }
        // Starting from the current mProgress rather than from 0 or 1 means a second tap during a
        // slide reverses smoothly from the thumb's present place.
        mAnimator = ValueAnimator.ofFloat(mProgress, checked ? 1f : 0f).setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    public boolean performClick() {
        // setChecked has already stored the flipped value, so the listener receives the new state.
        setChecked(!mChecked);
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.OnCheckedChanged(mChecked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // Asks for 48 × 28 dp. resolveSize lets an exact size from the parent, or a smaller
        // at-most limit, take precedence.
        setMeasuredDimension(resolveSize((int) (48 * dp), widthMeasureSpec), resolveSize((int) (28 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        mRect.set(0, 0, getWidth(), h);
        // Blends the two colours in ARGB by mProgress; at 0.5 the track is halfway between grey
        // and buttonColor.
        mPaint.setColor((int) mArgb.evaluate(mProgress, OFF_COLOR, mButtonColor));
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        // The thumb centre moves from h/2 to width − h/2. For example, at width 48, h 28 and
        // progress 1 it sits at 14 + 20 = 34. The radius leaves a 2 dp gap inside the track.
        canvas.drawCircle(h / 2 + (getWidth() - h) * mProgress, h / 2, h / 2 - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
