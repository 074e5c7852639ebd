package app.activity;

import android.app.Activity;

/**
 * Holds one activity for an ad action; clear drops it so that the activity is not kept alive.
 */
public final class ActivityHolder {
    public static Activity activity;

    public static void clear() {
        activity = null;
    }
}
