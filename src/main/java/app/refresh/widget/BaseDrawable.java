/*
 * Defines a base drawable that keeps one shared Paint, preset to anti-aliased fill in grey.
 * Subclasses draw with that paint, and alpha, color filter and color changes go straight to it, so
 * all of them apply to whatever the subclass draws next.
 */
package app.refresh.widget;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public abstract class BaseDrawable extends Drawable {

    public Paint paint = new Paint();

    public BaseDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public final int getOpacity() {
        // Translucent is returned whatever the paint's alpha is, and final keeps subclasses from
        // changing it.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public final void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

}
