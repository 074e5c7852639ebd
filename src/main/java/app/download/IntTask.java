/*
 * Progress callback that passes the state fixed at construction to the listener's onState; run
 * expects a CacheStates.CacheProgressListener and throws ClassCastException for any other object.
 */
package app.download;

import app.cache.StatusTracker;
import app.runtime.CacheStates;

public final class IntTask implements StatusTracker.Callback {
    public final int state;

    public IntTask(int state, int extra) {
        this.state = state;
    }

    @Override
    public final void run(Object listener) {
        int currentState = this.state;
        ((CacheStates.CacheProgressListener)listener).onState(currentState);
    }
}
