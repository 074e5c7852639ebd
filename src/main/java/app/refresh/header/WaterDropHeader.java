/*
 * Draws a pull-to-refresh header that shows a filled wave, a fading row of seven dots while
 * pulling, a circle with a sweeping ring while refreshing, and an expanding ripple when done. The
 * host layout drives it through a fixed order of calls. onMoving sets the height and wave shape
 * during the pull. onReleased starts a sequential animator set and a separate wave bounce.
 * onFinish ends that set and grows the ripple. Each AnimatorUpdater writes one shared field
 * selected by its id and calls invalidate. dispatchDraw reads all of these fields on every frame.
 */
package app.refresh.header;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.refresh.widget.BaseRefreshView;

/**
 * 下拉刷新头部
 */
public final class WaterDropHeader extends BaseRefreshView implements RefreshHeader {

    public Paint mPaint;
    public Path mPath;
    public float mAlpha;
    public float mWaveSize;
    public boolean mEnableFinish = false;
    /**
     * A value of -1 puts the curve's control point at the horizontal centre; a value of 0 or more
     * uses that x.
     */
    public int mTouchX = -1;
    public int mHeight = 0;
    public int mArcAngle = 0;
    /**
     * The y of the wave's edge at both sides; mWaveOffsetY is added to it only for the curve's
     * control point, so a larger offset gives a deeper belly.
     */
    public int mWaveHeight;
    public int mWaveOffsetY;
    public float mCircleRadius;
    public float mSpread;
    public float mScale = 0;
    public int mFillColor;
    public boolean mFillColorSet;
    public int mRingColor;
    public boolean mRingColorSet;
    public boolean refreshing;
    public RectF mArcRect = new RectF(0, 0, 0, 0);
    public float mRingSize;
    public float mRippleSize;
    /**
     * While this is non-null the refreshing ring is drawn; onFinish and onDetachedFromWindow end
     * it and set it back to null.
     */
    public AnimatorSet animatorSet;
    
    public WaterDropHeader(Context context) {
        super(context, null);
        spinnerStyle = SpinnerStyle.FixedBehind;
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mCircleRadius  = SmartUtil.dp2px(7);
        mWaveSize = SmartUtil.dp2px(20);
        mRingSize = SmartUtil.dp2px(7);
        mPaint.setStrokeWidth(SmartUtil.dp2px(3));
        setMinimumHeight(SmartUtil.dp2px(100));
        // The layout preview gets a deep wave, a full-size circle and a 270-degree arc so the
        // static drawing shows every part.
        if (isInEditMode()) {
            mWaveHeight = 1000;
            mScale = 1f;
            mArcAngle = 270;
        } else {
            mScale = 0f;
        }
        TypedArray ta = context.obtainStyledAttributes (null, R.styleable.BezierRadarHeader);
        this.mEnableFinish = ta.getBoolean (1, this.mEnableFinish);
        mRingColor = ta.getColor(0, 0xFFFFFFFF);
        mRingColorSet = true;
        mFillColor = ta.getColor(2, 0xFF222222);
        mFillColorSet = true;
        // These overwrite the true values set above, so each flag ends up true only when its
        // attribute resolved a value, and setPrimaryColors then leaves that colour alone.
        this.mRingColorSet = ta.hasValue (0);
        this.mFillColorSet = ta.hasValue (2);
        ta.recycle ();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        float offsetX = width / 2f;
        // offsetY is the latest height passed to onMoving, and the dots, circle and ripple are all
        // centred vertically on half of it.
        int offsetY = isInEditMode() ? getHeight() : mHeight;
        mPath.reset();
        // The path starts at the top-left corner, runs down to the wave edge, curves to the right
        // edge and goes back up; drawPath fills the open contour as if it were closed.
        mPath.lineTo(0, mWaveHeight);
        mPath.quadTo(this.mTouchX >= 0 ? mTouchX : offsetX, this.mWaveHeight + this.mWaveOffsetY, width, mWaveHeight);
        mPath.lineTo(width, 0);
        mPaint.setColor(mFillColor);
        canvas.drawPath(mPath, mPaint);
        if (mAlpha > 0) {
            mPaint.setColor(mRingColor);
            float DragHeight = SmartUtil.px2dp(offsetY);
            float stepWidth = 1f * width / 7;
            // The dots spread with mSpread, but past 1 the growth is damped; for example width 700
            // and spread 2 give stepWidth 100 and stepX = 200 - 100/2 = 150.
            float stepX = stepWidth * mSpread - (mSpread > 1 ? (mSpread - 1) * stepWidth / mSpread : 0);
            float centerY = offsetY - (mSpread > 1 ? (mSpread - 1) * offsetY / 2f / mSpread : 0);
            for (int i = 0; i < 7; i++) {
                // posX runs from -3 to 3 for i = 0..6, so the centre dot gets alpha 255 and each
                // end dot gets 255 × 1/7, about 36.
                float posX = i + 1f - 7 / 2f - 0.5f;
                float alpha = 255 * (1 - 2 * Math.abs(posX) / 7);
                // The drag factor is 0 at no drag and approaches 1 as the drag grows, so the dots
                // fade in as the header is pulled and fade out as mAlpha drops.
                mPaint.setAlpha((int) (alpha * mAlpha * (1 - 1 / Math.pow (1 + DragHeight / 800.0, 15))));
                // The radius is mCircleRadius × d / (d + 10), where d is the drag in dp, so at 10
                // dp the dots are half their full size.
                float radius = mCircleRadius * (1 - 1f / (1 + DragHeight / (10f)));
                canvas.drawCircle(width / 2f + stepX * posX - radius / 2, centerY / 2, radius, mPaint);
            }
            // The paint is shared by every later shape, so the alpha must be reset to full here.
            mPaint.setAlpha(0xFF);
        }
        // The ring is drawn only while the set started in onReleased is held, i.e. until onFinish or
        // detach clears it.
        if (animatorSet != null || isInEditMode()) {
            float radius = mWaveSize * mScale;
            float ringSize = mRingSize * mScale;
            float cx = width / 2f;
            float cy = offsetY / 2f;
            mPaint.setColor(mRingColor);
            mPaint.setStyle(Style.FILL);
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPaint.setStyle(Style.STROKE);
            canvas.drawCircle(cx, cy, radius + ringSize, mPaint);
            // Keeps the RGB of the fill colour but replaces its alpha with 0x55, making the
            // progress arc a translucent overlay on the ring colour.
            mPaint.setColor((mFillColor & 0x00FFFFFF) | 0x55000000);
            mPaint.setStyle(Style.FILL);
            mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // The arc starts at the top (270°) and sweeps mArcAngle degrees; useCenter true gives
            // a filled wedge on the disc, and the second arc with false traces only the outer
            // ring.
            canvas.drawArc(mArcRect, 270, mArcAngle, true, mPaint);
            mPaint.setStyle(Style.STROKE);
            mArcRect.set(cx - radius - ringSize, cy - radius - ringSize, cx + radius + ringSize, cy + radius + ringSize);
            canvas.drawArc(mArcRect, 270, mArcAngle, false, mPaint);
            // Restores FILL so the wave path on the next frame is filled rather than stroked.
            mPaint.setStyle(Style.FILL);
        }
        if (mRippleSize > 0) {
            mPaint.setColor(mRingColor);
            canvas.drawCircle(width / 2f, offsetY / 2f, mRippleSize, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners ();
            this.animatorSet.end ();
            this.animatorSet = null;
        }
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            if (!mFillColorSet) {
                mFillColor = colors[0];
                mFillColorSet = false;
            }
            if (colors.length > 1) {
                if (!mRingColorSet) {
                    mRingColor = colors[1];
                    mRingColorSet = false;
                }
            }
        }
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int headerHeight) {
        this.mTouchX = offset;
        invalidate();
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return mEnableFinish;
    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The first two RefreshState constants reset the dots to fully opaque and hide the circle
        // and ripple before a new pull.
        switch (newState.ordinal ()) {
            case 0:
            case 1:
                this.mAlpha = 1f;
                this.mScale = 0f;
                this.mRippleSize = 0f;
                return;
            default:
                return;
        }
    }

    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (this.animatorSet != null) {
            this.animatorSet.removeAllListeners ();
            this.animatorSet.end ();
            this.animatorSet = null;
        }
        int width = getWidth();
        // The ripple grows from the circle's size to the header diagonal so that it covers every
        // corner; for example a 300 × 400 header gives 500. The method returns 400 ms, the same as
        // the duration.
        ValueAnimator animator = ValueAnimator.ofFloat(this.mWaveSize, (float) Math.sqrt((width * width) + (this.mHeight * this.mHeight)));
        animator.setDuration (400);
        animator.addUpdateListener(new AnimatorUpdater((byte) 3));
        animator.start();
        return 400;
    }

    @Override
    public final void onMoving(boolean percent, float spinner, int WaterDrawAngle, int WaterDragHeight, int maxDragHeight) {
        // Once percent is true, refreshing stays true until onReleased, so later calls keep updating
        // the wave.
        this.mHeight = WaterDrawAngle;
        if (percent || this.refreshing) {
            this.refreshing = true;
            // For example, 150 and 100 give a wave edge at 100 and a control-point offset of (150
            // - 100) × 1.9 = 95.
            this.mWaveHeight = Math.min(WaterDragHeight, WaterDrawAngle);
            this.mWaveOffsetY = (int) ((Math.max(0, WaterDrawAngle - WaterDragHeight) * 1.9f));
            this.mSpread = spinner;
            invalidate();
        }
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // The wave edge sits one pixel above the released height.
        this.mWaveHeight = height - 1;
        this.refreshing = false;
        SmartUtil interpolator = new SmartUtil(1);
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0f);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.addUpdateListener(new AnimatorUpdater((byte) 2));
        ValueAnimator scaleAnimator2 = ValueAnimator.ofFloat(0f, 1.0f);
        scaleAnimator2.setInterpolator(interpolator);
        scaleAnimator2.addUpdateListener(new AnimatorUpdater((byte) 0));
        ValueAnimator rateAnimator = ValueAnimator.ofInt(0, 360);
        rateAnimator.setDuration(720);
        rateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rateAnimator.addUpdateListener(new AnimatorUpdater((byte) 4));
        AnimatorSet resetAnimatorSet = new AnimatorSet();
        // The set runs in order: the dots fade (alpha 1→0), the circle grows (scale 0→1), and then
        // the arc spins from 0 to 360 every 720 ms with no end. The first two steps use the
        // default duration.
        resetAnimatorSet.playSequentially(scaleAnimator, scaleAnimator2, rateAnimator);
        resetAnimatorSet.start();
        // The wave bounces through offset, 0, -0.8 × offset, 0, -0.4 × offset, 0 over 800 ms. It
        // is not part of the set, so onFinish does not stop it. For example, an offset of 100
        // gives 100, 0, -80, 0, -40, 0.
        ValueAnimator waveAnimator = ValueAnimator.ofInt(this.mWaveOffsetY, 0, -(int) (this.mWaveOffsetY * 0.8f), 0, -(int) (this.mWaveOffsetY * 0.4f), 0);
        waveAnimator.addUpdateListener(new AnimatorUpdater((byte) 1));
        waveAnimator.setInterpolator(new SmartUtil(1));
        waveAnimator.setDuration(800);
        waveAnimator.start();
        this.animatorSet = resetAnimatorSet;
    }

    /**
     * Routes one animator's value to one field by id: 0 for scale, 1 for wave offset, 2 for dot
     * alpha, 3 for ripple size and 4 for arc angle.
     */
    public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
        public byte Animator;

        public AnimatorUpdater(byte animationId) {
            this.Animator = animationId;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            if (this.Animator == 0) {
                mScale = (Float) animation.getAnimatedValue();
            } else if (1 == this.Animator) {
                if (refreshing) {
                    // A new release cancels the bounce so it does not overwrite the offset set in
                    // onMoving.
                    animation.cancel();
                    return;
                } else {
                    // Integer division halves each bounce value, so a start value of 100 is stored
                    // as 50.
                    mWaveOffsetY = (Integer) animation.getAnimatedValue() / 2;
                }
            } else if (2 == this.Animator) {
                mAlpha = (Float) animation.getAnimatedValue();
            } else if (3 == this.Animator) {
                mRippleSize = (Float) animation.getAnimatedValue();
            } else if (4 == this.Animator) {
                mArcAngle = (Integer) animation.getAnimatedValue();
            }
            invalidate();
        }
    }

}
