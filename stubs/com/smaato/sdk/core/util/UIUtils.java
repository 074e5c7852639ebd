// Stand-in for the Smaato SDK's UIUtils: size conversions for ad views.
package com.smaato.sdk.core.util;

public final class UIUtils {
    private UIUtils() {
    }

    public static int dpToPx(float dp, float density) {
        return Math.round(dp * density);
    }

    // A size the ad did not give (or gave as negative) counts as 0.
    public static float getNormalizedSize(Float size) {
        return size == null || size < 0 ? 0f : size;
    }
}
