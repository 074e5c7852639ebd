/*
 * Holds paints, a path and gradient stops for drawing soft shadows, and derives three alpha levels
 * of one base color, black by default.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowHelper {

    /**
     * The color arrays below match these stop counts and are static, so all instances share them.
     */
    public static final float[] shadowStops = new float[]{0.0f, 0.5f, 1.0f};

    public static final float[] blurStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    public static final int[] shadowColors = new int[3];
    public static final int[] blurColors = new int[4];

    public int innerColor;
    public int midColor;
    public int outerColor;

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    @NonNull public final Paint shadowPaint = new Paint();
    @NonNull public final Paint fillPaint;
    @NonNull public final Paint edgePaint;

    public ShadowHelper() {
        // This call works before fillPaint is set because shadowPaint is created in its field
        // initializer, which runs first.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(fillPaint);
    }

    public final void setBaseColor(int color) {
        // Alphas 68, 20 and 0 out of 255 give about 27%, 8% and fully transparent versions of one
        // color.
        innerColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        outerColor = ColorUtils.setAlphaComponent(color, 0);
        // shadow paint
        shadowPaint.setColor(innerColor);
    }

}
