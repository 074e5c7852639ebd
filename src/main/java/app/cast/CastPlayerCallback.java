/*
 * Carries an event number to one listener: run casts the listener to StatusCallback and passes the
 * number to onStateChanged.
 */
package app.cast;

import app.cache.StatusTracker;
import model.status.StatusCallback;

public final class CastPlayerCallback implements StatusTracker.Callback {
    public final int index;

    @Override
    public final void run(Object obj) {
        ((StatusCallback) obj).onStateChanged(index);
    }

    public CastPlayerCallback(int index, int eventCode, String message) {
        this.index = index;
    }
}
