package ui.config;

import android.content.Context;

import androidx.annotation.NonNull;

import app.theme.ThemeColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Values read from the theme attributes of a context.
 */
public final class LayoutConfig {

    public final int marginPx;

    public final int spacingPx;

    public final int minSize;

    public final boolean isTablet;

    /** Display density */
    public final float density;

    /**
     * Math.round yields 5 here, and the cast keeps the constant an int.
     */
    public static final int scaleFactor = (int) Math.round(5.1000000000000005);

    /**
     * Constructs a new LayoutConfig instance by reading the relevant theme attributes from the provided {@link Context}.
     *
     * @param context The source context used to resolve theme attributes.
     */
    public LayoutConfig(@NonNull Context context) {
        // Each attribute falls back to false or 0 when the theme does not supply it, so a bare
        // theme gives zero sizes.
        boolean isTablet = MaterialAttributes.resolveBoolean(context, 2130969143, false);
        int marginPx = ThemeColors.resolveColor(context, 2130969142, 0);
        int spacingPx = ThemeColors.resolveColor(context, 2130969141, 0);
        int minSize = ThemeColors.resolveColor(context, 2130968983, 0);
        // Density comes from the display metrics of the resources, not from the theme.
        float density = context.getResources().getDisplayMetrics().density;

        this.isTablet = isTablet;

        this.marginPx = marginPx;
        this.spacingPx = spacingPx;
        this.minSize = minSize;
        this.density = density;
    }
}
