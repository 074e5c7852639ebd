/*
 * Draws three pulsing balls as a refresh footer. onStartAnimator records startTime, sets the
 * active color and starts redrawing. Each dispatchDraw then scales every ball from the time
 * elapsed since startTime, each ball lagging 120 ms more than the one before. It keeps
 * invalidating itself until onFinish clears animating and restores the idle color. Colors come
 * from styled attributes in the constructor or from setPrimaryColors.
 */
package ballpulse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.refresh.widget.BaseRefreshView;

/**
 * 球脉冲 Header
 *
 */
public final class BallPulseHeader extends BaseRefreshView implements RefreshFooter {

    public boolean animating = false;
    public long startTime = 0;
    public int idleColor      = 0xFFEEEEEE;
    public int activeColor    = 0xFFE75946;

    public boolean idleColorSet;
    public boolean activeColorSet;

    public float circleSpacing;
    public Paint paint;

    public AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    static final int ANIMATION_DURATION = 750;
    static final int ANIMATION_DELAY    = 120;

    public BallPulseHeader(Context context) {
        super(context, null);
        setMinimumHeight(SmartUtil.dp2px(60.0F));

        // Attribute index 1 must be a valid index into SpinnerStyle.values, or the lookup below
        // throws.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.BallPulseFooter);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        spinnerStyle = SpinnerStyle.Translate;
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, 0)];

        if (ta.hasValue(2)) {
            idleColor = ta.getColor(2, 0);
            idleColorSet = true;
            // animating is still false during construction, so the idle color goes straight onto
            // the paint.
            if (!animating) {
                paint.setColor(idleColor);
            }
        }

        if (ta.hasValue(0)) {
            activeColor = ta.getColor(0, 0);
            activeColorSet = true;
            // Never true during construction, so the active color reaches the paint only when
            // onStartAnimator sets it.
            if(animating) {
                paint.setColor(activeColor);
            }
        }

        ta.recycle();

        /**
         * 球间距
         */
        circleSpacing = SmartUtil.dp2px(4.0F);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // size is a ball radius: three diameters (6 * size) plus two gaps fill the smaller side,
        // e.g. height 60 and spacing 12 give (60 - 24) / 6 = 6.
        float size = (Math.min(width, height) - 2 * circleSpacing) / 6;
        // Ball i is centred at firstX + i * (2 * size + spacing), so ball 1 lands exactly at width
        // / 2 and the row is centred.
        float firstX = width / 2.0F - (circleSpacing + 2 * size);
        float y = height / 2.0F;
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Ball i lags (i + 1) * 120 ms; e.g. 300 ms after start ball 0 has fraction 180 / 750
            // = 0.24, while ball 2 is still at -60 and stays at 0.
            long time = now - startTime - ((i + 1) * ANIMATION_DELAY);
            float fraction = time > 0 ? (time % ANIMATION_DURATION) / (float) ANIMATION_DURATION : 0;
            float scale = interpolator.getInterpolation(fraction);
            float translateX = firstX + (2 * size * i) + (circleSpacing * i);
            canvas.save();
            canvas.translate(translateX, y);
            // The two branches meet at 0.3, so each ball shrinks from 1.0 to 0.3 over the first
            // half of the cycle, then grows back to 1.0.
            if (scale < 0.5) {
                scale = 1 - (scale * 2 * 0.7f);
                canvas.scale(scale, scale);
            } else {
                scale = ((scale * 2) * 0.7f) - 0.4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0, 0, size, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        // Asking for another frame from inside the draw keeps the pulse running until onFinish
        // clears animating.
        if (animating) {
            invalidate();
        }
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // With two or more colors, the first becomes the active color; the set flag is cleared
        // again afterwards, so later calls can still replace it.
        if (!activeColorSet && colors.length > 1) {
            activeColor = colors[0];
            activeColorSet = true;
            if (animating) {
                paint.setColor(activeColor);
            }
            activeColorSet = false;
        }
        if (!idleColorSet) {
            if (colors.length > 1) {
                idleColor = colors[1];
                idleColorSet = true;
                if (!animating) {
                    paint.setColor(idleColor);
                }
            } else if (colors.length > 0) {
                // With a single color, the idle color is that color with 0x99-alpha white
                // composited over it.
                idleColor = ColorUtils.compositeColors(0x99FFFFFF, colors[0]);
                idleColorSet = true;
                if (!animating) {
                    paint.setColor(idleColor);
                }
            }
            idleColorSet = false;
        }
    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayout provider, int refreshHeight, int maxDragHeight) {
        // Only the first start while stopped resets startTime, so repeated starts keep the current
        // pulse phase.
        if (!animating) {
            // This schedules the first frame; dispatchDraw then keeps invalidating while animating
            // is true.
            invalidate();
            this.animating = true;
            this.startTime = System.currentTimeMillis();
            paint.setColor(activeColor);
        }
    }

    @Override
    public final int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Clearing animating ends the invalidate loop after the next frame, and the next start
        // gets a fresh startTime.
        animating = false;
        startTime = 0;
        paint.setColor(idleColor);
        return 0;
    }
}
