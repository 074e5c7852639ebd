/*
 * Produces GMA query-info signals for an ad placement. generate wraps the caller's
 * CompletionCounter, the query-info cache and the result holder in a SignalCallback, picks an ad
 * format from the ad type, and starts QueryInfo.generate, whose asynchronous outcome reaches
 * QueryInfoCallback. A request without a placement id fails at once: an error is written to the
 * result and the counter is counted down, so callers waiting on it are not left pending.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.ads2.AdType;
import app.ads2.CompletionCounter;
import app.callback.SignalCallback;
import ads.scar.cache.QueryInfoCache;
import app.signals.SignalGenerator;
import app.signals.SignalResult;

public final class QueryInfoGenerator extends SignalGenerator {
    public QueryInfoCache<QueryInfo> executor;

    public QueryInfoGenerator(QueryInfoCache<QueryInfo> executor) {
        this.executor = executor;
    }

    @Override
    public final void generateWithoutPlacement(Context context, AdType type, CompletionCounter counter, SignalResult emitter) {
        emitter.error = String.format("Operation Not supported: %s.", "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        // The decrement runs under the counter's lock, as in QueryInfoCallback.onFailure, so this
        // immediate failure counts as one finished signal.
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

    @Override
    public final void generate(Context context, String placementId, AdType type, CompletionCounter counter, SignalResult emitter) {
        AdRequest request = new AdRequest.Builder().build();
        QueryInfoCallback callback = new QueryInfoCallback(placementId,
                new SignalCallback(counter, executor, emitter));

        // Maps the ad type's position in its enum to the GMA ad format.
        AdFormat format;
        switch (type.ordinal()) {
            case 0:
                format = AdFormat.INTERSTITIAL;
                break;
            case 1:
                format = AdFormat.REWARDED;
                break;
            case 2:
                format = AdFormat.BANNER;
                break;
            // Any ordinal beyond 2, for example 3, falls back to BANNER, the same format as
            // ordinal 2.
            default:
                format = AdFormat.BANNER;
                break;
        }

        QueryInfo.generate(context, format, request, callback);
    }
}
