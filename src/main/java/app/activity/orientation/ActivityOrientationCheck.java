/*
 * Supplies a Boolean for an activity: false when it has no parent activity, otherwise the answer
 * of DecoderInput.checkOrientation for the parent's requested orientation.
 */
package app.activity.orientation;

import android.app.Activity;

import com.smaato.sdk.core.util.fi.Supplier;

public final class ActivityOrientationCheck implements Supplier {
    public final Activity activity;

    public ActivityOrientationCheck(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Activity activity2 = this.activity;
        if (!activity2.isChild()) {
            return false;
        }
        Activity parent = activity2.getParent();
        // A new check wrapping the parent is handed over, so the same test can be applied one
        // level further up.
        return Boolean.valueOf(DecoderInput.checkOrientation(parent.getRequestedOrientation(), new ActivityOrientationCheck(parent)));
    }
}
