/*
 * Color helpers built on Material's attribute resolver: two methods turn a theme attribute into a
 * color int, and one fades a color's alpha before compositing it with another.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeColors {
    @ColorInt
    public static int resolveAttrColor(@AttrRes int attr, @NonNull View view) {
        Context context = view.getContext();
        Context resolveContext = view.getContext();
        String viewName = view.getClass().getCanonicalName();
        // Material's resolver; an attribute the theme lacks gives null here and fails on use.
        TypedValue value = MaterialAttributes.resolve(resolveContext, attr);
        int resourceId = value.resourceId;
        // A nonzero resource id means the attribute points at a color resource, which is loaded; a
        // literal color in the theme has id 0 and its value sits in data.
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
    }

    @ColorInt
    public static int blendAlpha(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float alpha, @ColorInt int fgColor, @ColorInt int bgColor) {
        // Example: alpha 0.5 with opaque black bgColor gives round(255 × 0.5) = 128; black at
        // alpha 128 laid over white fgColor yields 0xFF7F7F7F.
        float f = (float) Color.alpha(bgColor);
        int a = Math.round(f * alpha);
        bgColor = ColorUtils.setAlphaComponent(bgColor, a);
        // compositeColors draws its first argument on top, so bgColor is the layer laid over
        // fgColor.
        return ColorUtils.compositeColors(bgColor, fgColor);
    }

    @ColorInt
    public static int resolveColor(@NonNull Context context, @AttrRes int attr, @ColorInt int defaultColor) {
        TypedValue attrResolver = MaterialAttributes.resolve(context, attr);
        // Unlike resolveAttrColor, a missing attribute returns defaultColor instead of failing.
        if (attrResolver == null) {
            return defaultColor;
        }
        int attrResourceId = attrResolver.resourceId;
        return attrResourceId != 0 ? ContextCompat.getColor(context, attrResourceId) : attrResolver.data;
    }
}
