/*
 * Forwards the status given at construction to each listener by casting the listener to
 * DidState.Callback and calling onResult with it.
 */
package app.did;

import app.cache.StatusTracker;
import app.deviceids.DidState;

public final class DidReportTask implements StatusTracker.Callback {
    public final int value;
    public final void run(Object i) {
        int state = this.value;
        ((DidState.Callback) i).onResult(state);
    }

    public DidReportTask(int s, int b) {
        this.value = s;
    }
}
