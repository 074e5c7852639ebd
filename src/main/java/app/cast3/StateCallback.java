/*
 * Carries a status code to each StatusListener; run passes the code given as msgId to the
 * listener's onStatusChanged.
 */
package app.cast3;

import app.cache.StatusTracker;
import model.status.StatusListener;

public final class StateCallback implements StatusTracker.Callback {
    public final int code;
    public StateCallback(int msgId, int errCode, String strArg) {
        this.code = msgId;
    }

    @Override
    public final void run(Object target) {
        int value = this.code;
        ((StatusListener)target).onStatusChanged(value);
    }
}
