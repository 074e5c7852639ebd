package app.m3u8;

import app.cache.StatusTracker;
import app.download.core.DownloadItem;

/**
 * Passes (downloaded, total) and the store's item on to a download listener.
 */
public final class PushRegistration implements StatusTracker.Callback {
    public final int total;
    public final UserStore store;
    public final int downloaded;

    public PushRegistration(UserStore store, int downloaded, int total) {
        this.store = store;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public final void run(Object listener) {
        UserStore store = this.store;
        int downloaded = this.downloaded;
        int total = this.total;
        ((DownloadItem.DownloadListener) listener).onProgress(downloaded, total, store.item);
    }
}
