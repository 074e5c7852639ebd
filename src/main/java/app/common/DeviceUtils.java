/*
 * Decides whether the device counts as a tablet and memoizes the answer in tabletCache, which
 * isTabletCached reads first and fills by calling isTablet under the class lock. isTablet tries
 * the screen-layout size class, then a diagonal from getScreenInches, then the
 * ro.build.characteristics system property, stopping at the first stage that gives an answer.
 */
package app.common;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class DeviceUtils {
    public static Boolean tabletCache = null;
    public static Double screenInches = null;

    /**
     * Detects whether the device is a tablet: screen layout first, then screen diagonal,
     * then the build characteristics. Returns false when none of them could be read.
     */
    public static boolean isTablet() {
        // The return value says whether some stage produced an answer; the answer itself is
        // written to tabletCache.
        boolean handled = false;
        Context context = AppInfo.getApplication();

        if (context != null) {
            try {
                int layout = context.getResources().getConfiguration().screenLayout;
                // The large and xlarge size classes pass, while normal and small, which sort below
                // SCREENLAYOUT_SIZE_LARGE, do not.
                boolean isTablet = (layout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                tabletCache = isTablet;
                handled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!handled) {
            double inches = getScreenInches();
            if (inches > 0) {
                // Example: 1080 by 2400 pixels at 400 dpi is 2.7 by 6.0 inches, a diagonal of
                // about 6.58, so the device counts as a tablet.
                tabletCache = inches >= 6.0;
                handled = true;
            }
        }

        if (!handled) {
            String chars = getCharacteristics();
            if (!chars.isEmpty()) {
                tabletCache = chars.toLowerCase().contains("tablet");
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Pixels divided by dpi give inches per side, which Pythagoras combines into a diagonal. Only
     * a successful measurement is cached; any early return of 0.0 leaves the field null, so the
     * next call measures again.
     */
    public static double getScreenInches() {
        if (screenInches != null) {
            return screenInches;
        }
        synchronized (DeviceUtils.class) {
            if (screenInches == null) {
                Context ctx = AppInfo.getApplication();
                if (ctx == null) {
                    return 0.0;
                }
                try {
                    WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                    if (wm == null) {
                        return 0.0;
                    }
                    Display display = wm.getDefaultDisplay();
                    if (display == null) {
                        return 0.0;
                    }
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    double widthIn = metrics.widthPixels / metrics.xdpi;
                    double heightIn = metrics.heightPixels / metrics.ydpi;
                    screenInches = Math.sqrt(Math.pow(widthIn, 2) + Math.pow(heightIn, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0.0;
                }
            }
        }
        return screenInches;
    }

    public static String getCharacteristics() {
        String value = "";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            Object result = method.invoke(null, "ro.build.characteristics");
            if (result instanceof String) {
                value = (String) result;
            }
        } catch (Throwable ignored) {
        }
        return value != null ? value : "";
    }

    public static boolean isTabletCached() {
        if (tabletCache != null) {
            return tabletCache;
        }
        synchronized (DeviceUtils.class) {
            // When no stage answers, tabletCache stays null, false is returned and the next call
            // runs detection again.
            if (tabletCache != null || isTablet()) {
                return tabletCache;
            }
        }
        return false;
    }
}
