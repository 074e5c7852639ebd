/*
 * One object serves two callback interfaces, and its target's type must match the use: run treats
 * it as a PackageDownloadPumper and reports state 3 to a cache progress listener, while onAdClosed
 * passes it to a static MraidAdRenderer method. A mismatched target throws ClassCastException.
 */
package app.download;

import com.renlarix.sdk.ad.rendering.ExtendedController;
import com.renlarix.sdk.mraid.MraidAdRenderer;

import app.cache.StatusTracker;
import app.runtime.CacheStates;

public final class CloseCallback implements StatusTracker.Callback, ExtendedController.AdCloseListener {
    public final Object target;

    public CloseCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void run(Object listener) {
        StatusTracker tracker = (PackageDownloadPumper)this.target;
        CacheStates.CacheProgressListener progressListener = (CacheStates.CacheProgressListener)listener;
        tracker.getState();
        progressListener.onState(3);
    }

    @Override
    public final void onAdClosed() {
        MraidAdRenderer.ʻʽ((MraidAdRenderer)this.target);
    }
}
