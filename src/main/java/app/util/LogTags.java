package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.Locale;

import app.common.AppInfo;
import app.util4.AndroidUtils;

/**
 * The log tag the app writes under, and the small lookups its log lines and labels use: the
 * application, its package, process and version, and short descriptions of objects.
 */
public final class LogTags {
    /** The tag MainApp writes its own lines under; every other name here is the same tag. */
    public static final String TAG = "FrameLog";
    public static final String tag = TAG;
    public static final String DEFAULT = TAG;
    public static final String components = TAG;

    public static Application getContext() {
        return AppInfo.getApplication();
    }

    public static Application getAppContext() {
        return AppInfo.getApplication();
    }

    /** The application's own info (label, icon); null while no application is known. */
    public static ApplicationInfo getAppInfo() {
        Context context = AppInfo.getApplication();
        return context != null ? context.getApplicationInfo() : null;
    }

    public static String getVersion() {
        return AppInfo.getVersionName();
    }

    public static String getVersionName() {
        return AppInfo.getVersionName();
    }

    /** The app's package name; "" while no application is known. */
    public static String currentPackageName() {
        String name = AppInfo.getPackageName2();
        return name != null ? name : "";
    }

    /**
     * The name of the process this runs in. The main process is named after the package, so
     * MainApp compares the two to start only there; with no application known both are "".
     */
    public static String currentProcessName() {
        Context context = AppInfo.getApplication();
        return context != null ? AndroidUtils.getProcessName(context) : currentPackageName();
    }

    /** Class name and identity, e.g. "NormalPopup@1a2b3c", for log lines about an object. */
    public static String describe(Object obj) {
        return AppInfo.describeObject(obj);
    }

    /** The identity number of an object, which tells two pages with the same key apart in the log. */
    public static int idOf(Object obj) {
        return System.identityHashCode(obj);
    }

    /**
     * A billing unit name ("day", "month", ...) as the price texts show it, first letter upper
     * case: "per Month", "for First Week", "for First 3 Day". The names stay singular, as
     * "per month" needs.
     */
    public static String pluralize(String name) {
        if (name == null || name.isEmpty()) return name;
        return name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);
    }

    /** A URI from its text; null for null. */
    public static Uri parse(String text) {
        return text != null ? Uri.parse(text) : null;
    }

    /** dp to px, as LayoutUtils.dp. */
    public static int dp(float value) {
        return (int) (value * AppInfo.density + 0.5f);
    }
}
