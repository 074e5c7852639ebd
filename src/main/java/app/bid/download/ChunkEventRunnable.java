package app.bid.download;

import app.cache.StatusTracker;
import app.model2.DownloadTask;

/**
 * Tells one listener of a DownloadItemLoader the state its item entered and the event that led
 * there.
 */
public final class ChunkEventRunnable implements StatusTracker.Callback {
    public final DownloadItemLoader loader;
    public final int state;
    public final int event;

    public ChunkEventRunnable(DownloadItemLoader loader, int state, int event) {
        this.loader = loader;
        this.state = state;
        this.event = event;
    }

    @Override
    public final void run(Object listener) {
        ((DownloadTask.TaskCallback) listener).onProgress(state, event, loader.task);
    }
}
