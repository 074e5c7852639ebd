/*
 * Reports a loaded and total count for one playlist task to the listener's onRange, along with the
 * task's pid and sid. The counts are fixed at construction, while pid and sid are read from the
 * task only when run executes, so a null task fails there.
 */
package app.download;

import media.download.PlaylistTask;

import app.runtime.CacheStates;

public final class PackageStateTask implements app.cache.StatusTracker.Callback {
    public final PlaylistTask task;
    public final long loaded;
    public final long total;

    public PackageStateTask(PlaylistTask task, String name, long loaded, long total) {
        this.task = task;
        this.loaded = loaded;
        this.total = total;
    }

    @Override
    public final void run(Object listener) {
        PlaylistTask currentTask = this.task;
        long currentLoaded = this.loaded;
        long currentTotal = this.total;
        ((CacheStates.CacheProgressListener)listener).onRange(currentTask.getPid(), currentTask.getSid(), currentLoaded, currentTotal);
    }
}
