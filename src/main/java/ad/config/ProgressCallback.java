package ad.config;

import app.cache.CacheProgress;
import app.cache.CacheProgressHolder;
import app.cache.CacheWorker;
import app.device.ProgressWorker;
import app.download.DownloadTask;
import app.player.PlaybackState;
import app.player.PlayerEvents;
import app.player.PlayerHolder;
import app.receiver.ReceiverEvents;

/**
 * Three roles; the target is a PlaybackState, a CacheProgressHolder or an AdHost depending on the
 * method called.
 */
public final class ProgressCallback implements AdHost.ServiceLocatorListener, ReceiverEvents.ReceiverCallback, DownloadTask.Ticker {
    public final Object target;

    public ProgressCallback(final Object target) {
        this.target = target;
    }

    @Override // app.receiver.ReceiverEvents.ReceiverCallback
    public final void invoke(final Object o) {
        PlaybackState playbackState = (PlaybackState) this.target;
        PlayerEvents.MetadataListener listener = (PlayerEvents.MetadataListener) o;
        int i = PlayerHolder.instanceCount;
        listener.onPlayerErrorChanged(playbackState.playbackError);
    }

    @Override // app.download.DownloadTask.Ticker
    public final void onProgress(final long n, final long n2, final long n3) {
        final CacheProgress.Listener listener = ((CacheProgressHolder)this.target).listener;
        // Progress is dropped when no listener is set.
        if (listener != null) {
            // Percentage is -1 when the total size is unknown or zero.
            float n4;
            if (n != -1L && n != 0L) {
                // E.g. 250 of 1000 bytes gives 25.0; the float math avoids integer truncation.
                n4 = n2 * 100.0f / n;
            }
            else {
                n4 = -1.0f;
            }
            final float n5 = n4;
            // The listener must be a CacheWorker.CacheProgressListener or the cast throws.
            final CacheWorker.CacheProgressListener cacheProgressListener = (CacheWorker.CacheProgressListener)listener;
            cacheProgressListener.onEvent(n, n5, n2);
        }
    }

    @Override // ad.config.AdHost.ServiceLocatorListener
    public final Object create() {
        final AdHost adHost = (AdHost)this.target;
        return new ProgressWorker(adHost.getContext());
    }
}
