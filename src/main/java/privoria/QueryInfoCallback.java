/*
 * Adapts query-info generation results to a SignalCallback. Success hands the ad unit id, query
 * string and info to complete(). Failure records the error message in the callback's result and
 * counts down the callback's shared completion counter.
 */
package privoria;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.ads2.CompletionCounter;
import app.callback.SignalCallback;
import app.signals.SignalResult;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String adUnitId;
    public SignalCallback listener;

    public QueryInfoCallback(String adUnitId2, SignalCallback listener2) {
        this.adUnitId = adUnitId2;
        this.listener = listener2;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        this.listener.complete(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public final void onFailure(String errorMessage) {
        SignalCallback callback = this.listener;
        ((SignalResult) callback.result).error = errorMessage;
        CompletionCounter counter = (CompletionCounter) callback.counter;
        // Locking the counter keeps the decrement and the zero check atomic among callbacks that
        // share it, e.g. remaining 2 drops to 1 with no run, and the next failure reaches 0 and
        // runs onComplete.
        synchronized (counter) {
            // the completion runs once every pending request has finished
            if (--counter.remaining <= 0) {
                Runnable onComplete = counter.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
