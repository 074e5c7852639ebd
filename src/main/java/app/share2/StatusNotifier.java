/*
 * Callback built by onStatusChanged for each listener: run casts the listener to ResultListener
 * and reports the new status to it.
 */
package app.share2;

import app.cache.StatusTracker;
import app.runtime.ResultStates;

public final class StatusNotifier implements StatusTracker.Callback {
    public final int status;

    public StatusNotifier(int status, int c) {
        this.status = status;
    }

    @Override
    public final void run(Object obj) {
        ((ResultStates.ResultListener) obj).onResult(this.status);
    }
}
