package ad.config;

import app.bid.download.DownloadItemLoader;
import app.cache.StatusTracker;
import app.model2.DownloadTask;

/**
 * Gives one listener of a DownloadItemLoader the item's final byte counts once all its chunks are
 * loaded (the item's "done" state).
 */
public final class ItemCallback implements StatusTracker.Callback {
    public final DownloadItemLoader loader;

    public ItemCallback(DownloadItemLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run(Object listener) {
        ((DownloadTask.TaskCallback) listener).onFinish(loader.task);
    }
}
