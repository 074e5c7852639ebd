/*
 * Wraps an int value and an action code as a StatusTracker callback, and passes the value to the
 * listener that the action selects.
 */
package app.splayer;

import app.cache.StatusTracker;

import app.runtime.CacheStatusCallback;
import app.runtime.PlayerStatusCodes;

public final class ActionRunnable implements StatusTracker.Callback {

    public final int value;
    public final int action;

    public ActionRunnable(int value, int unused, int action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public void run(Object client) {
        // Action 0 calls onStateChanged on a StateListener, and any other code calls onCacheStatus
        // on a CacheStatusCallback, so the client must be of that type or the cast throws.
        switch (this.action) {
            default:
                ((CacheStatusCallback) client).onCacheStatus(this.value);
                return;
            case 0:
                ((PlayerStatusCodes.StateListener) client).onStateChanged(this.value);
        }
    }
}
