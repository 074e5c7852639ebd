package app.callback;

import ads.scar.cache.QueryInfoCache;
import app.ads2.CompletionCounter;
import app.signals.SignalResult;

/**
 * The end of one placement's signal request: its query info is kept for the placement's ad
 * request, its query string goes into the result, and the request counts as finished.
 */
public final class SignalCallback {
    public final Object counter;
    public final QueryInfoCache cache;
    public final Object result;

    public SignalCallback(CompletionCounter counter, QueryInfoCache cache, SignalResult result) {
        this.counter = counter;
        this.cache = cache;
        this.result = result;
    }

    public final void complete(String placementId, String query, Object info) {
        cache.put(placementId, info);
        ((SignalResult) result).signals.put(placementId, query);
        CompletionCounter counter = (CompletionCounter) this.counter;
        synchronized (counter) {
            if (--counter.remaining <= 0) {
                Runnable onComplete = counter.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
