/*
 * Supplies a Boolean: false when the activity has no parent activity, otherwise the answer of
 * DecoderInput.checkParent for that parent.
 */
package app.activity.orientation;

import android.app.Activity;

import com.smaato.sdk.core.util.fi.Supplier;

public final class ParentActivityCheck implements Supplier {
    public final Activity activity;

    @Override
    public final Object get() {
        Activity activity2 = this.activity;
        if (!activity2.isChild()) {
            return false;
        }
        // Boxed because Supplier.get returns Object.
        return Boolean.valueOf(DecoderInput.checkParent(activity2.getParent()));
    }

    public ParentActivityCheck(Activity activity) {
        this.activity = activity;
    }
}
