package app.m3u8;

import app.cache.StatusTracker;
import app.download.core.DownloadTask;

/**
 * Passes a new status on to a task listener.
 */
public final class PromoSlot implements StatusTracker.Callback {
    public final int status;

    /**
     * oldValue is dropped; the listener gets only the new status.
     */
    public PromoSlot(int newValue, int oldValue) {
        this.status = newValue;
    }

    @Override
    public final void run(Object listener) {
        ((DownloadTask.TaskListener) listener).onStatusChanged(this.status);
    }
}
