/*
 * Progress callback that forwards a status with a start and end time to the listener's onEvent.
 * The values are fixed in the constructor, so the listener gets them as they were when the
 * callback was made, not when run executes; run expects a CacheStates.CacheProgressListener.
 */
package app.download;

import app.cache.StatusTracker;
import app.runtime.CacheStates;

public final class LongIntTask implements StatusTracker.Callback {
    public final long startTime;
    public final long endTime;
    public final int status;

    public LongIntTask(String name, int status, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
    }

    @Override
    public final void run(Object listener) {
        long start = this.startTime;
        long end = this.endTime;
        int currentStatus = this.status;
        ((CacheStates.CacheProgressListener)listener).onEvent(currentStatus, start, end);
    }
}
