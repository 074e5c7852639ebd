/*
 * Relays the outcome of one asynchronous GMA query-info request to a SignalCallback. Success
 * passes the placement id, query string and QueryInfo to the callback's complete method. Failure
 * records the error on the callback's SignalResult and counts down the shared CompletionCounter,
 * running its completion action once no signals remain.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.ads2.CompletionCounter;
import app.callback.SignalCallback;
import app.signals.SignalResult;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String placementId;
    public SignalCallback callback;

    public QueryInfoCallback(String placementId, SignalCallback callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        callback.complete(placementId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public final void onFailure(String error) {
        SignalCallback callback = this.callback;
        ((SignalResult) callback.result).error = error;
        CompletionCounter counter = (CompletionCounter) callback.counter;
        // Locking on the counter keeps concurrent finishes from losing a decrement; with remaining
        // at 1, this call drops it to 0 and fires onComplete.
        synchronized (counter) {
            // Runs the completion action once the last pending signal has finished.
            if (--counter.remaining <= 0) {
                Runnable onComplete = counter.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
