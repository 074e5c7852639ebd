/*
 * Relays player error changes, turns cache write progress into a percentage, and creates a
 * ProgressWorker for the host's service lookup, casting its one target as each callback needs.
 */
package ad.config;

import app.cache.CacheProgress;
import app.cache.CacheProgressHolder;
import app.cache.CacheWorker;
import app.device.ProgressWorker;
import app.player.PlayerHolder;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Three roles; the target is a Player, a CacheProgressHolder or an AdHost depending on the
 * method called.
 */
public final class ProgressCallback implements AdHost.ServiceLocatorListener, ListenerSet.Event, CacheWriter.ProgressListener {
    public final Object target;

    public ProgressCallback(final Object target) {
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(final Object o) {
        Player playbackState = (Player) this.target;
        Player.Listener listener = (Player.Listener) o;
        int i = PlayerHolder.instanceCount;
        // Sends each listener the player's current error, which is null when the player has none.
        listener.onPlayerErrorChanged(playbackState.getPlayerError());
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(final long n, final long n2, final long n3) {
        // Progress is dropped when the holder has no listener.
        final CacheProgress.Listener listener = ((CacheProgressHolder)this.target).listener;
        if (listener != null) {
            // Percentage is -1 when the total size is unknown or zero.
            float n4;
            // For example, a length of 200 with 50 bytes cached gives 50 * 100 / 200 = 25.0. The
            // multiply is done in float, so the result is not cut to a whole number.
            if (n != -1L && n != 0L) {
                n4 = n2 * 100.0f / n;
            }
            else {
                n4 = -1.0f;
            }
            final float n5 = n4;
            // The listener must be a CacheWorker.CacheProgressListener. It receives the length,
            // the percentage and the cached bytes, in that order.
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
