/*
 * Classifies an activity's requested orientation as locked or not. The fixed portrait and
 * landscape variants and LOCKED count as locked, and BEHIND defers to a supplied check. Every
 * other value, including unspecified, sensor and user, counts as unlocked. checkParent feeds in
 * the activity's own request and a check built from that activity.
 */
package app.activity.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.smaato.sdk.core.util.fi.Supplier;

/**
 * Tells whether an activity's screen orientation is locked. An orientation "behind" (3) follows the
 * activity below, so the answer then comes from the parent's check.
 */
public final class DecoderInput {

    public static boolean checkOrientation(int requestedOrientation, Supplier parentCheck) {
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_LOCKED:
                return true;
            case ActivityInfo.SCREEN_ORIENTATION_BEHIND:
                // Only a Boolean TRUE counts: a null or FALSE from the supplier gives false, so an
                // unknown answer reads as unlocked.
                return Boolean.TRUE.equals(parentCheck.get());
            default:
                return false;
        }
    }

    public static boolean checkParent(Activity activity) {
        return checkOrientation(activity.getRequestedOrientation(), new ActivityOrientationCheck(activity));
    }
}
