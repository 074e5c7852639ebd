/*
 * StatusTracker callback that passes the downloaded and total counts, together with the store's
 * item, to a DownloadListener's onProgress. store.item is read when the callback runs, not when it
 * is built.
 */
package app.m3u8;

import app.cache.StatusTracker;
import app.download.core.DownloadItem;

/**
 * Passes (downloaded, total) and the store's item on to a download listener.
 */
public final class PushRegistration implements StatusTracker.Callback {
    public final int total;
    public final M3u8ItemLoader store;
    public final int downloaded;

    public PushRegistration(M3u8ItemLoader store, int downloaded, int total) {
        this.store = store;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public final void run(Object listener) {
        M3u8ItemLoader store = this.store;
        int downloaded = this.downloaded;
        int total = this.total;
        ((DownloadItem.DownloadListener) listener).onProgress(downloaded, total, store.item);
    }
}
