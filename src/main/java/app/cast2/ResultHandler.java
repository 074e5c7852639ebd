/*
 * One object serves three callback interfaces over a single target. run uses the kind code to
 * choose how a listener is notified, while create and onSuccess ignore the kind and cast the
 * target directly.
 */
package app.cast2;

import com.chartboost.sdk.impl.o1;
import com.google.android.gms.tasks.OnSuccessListener;

import app.qos.ResultSink;

import app.runtime.LoaderCodes;

import app.cache.StatusTracker;

import app.config.AdHost;

import app.browser2.BrowserLauncher;

import app.bid.request.ScraperPumper;

import app.model2.ChunkTask;

public final class ResultHandler implements OnSuccessListener, AdHost.ServiceLocatorListener, StatusTracker.Callback {
    public final int kind;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.cache.StatusTracker.Callback
    public final void run(Object obj) {
        switch (this.kind) {
            case 2:
                ChunkTask chunkTask = (ChunkTask) this.target;
                ((ChunkTask.ChunkListener) obj).onChunkUpdate(chunkTask);
                return;
            // Every kind except 2 lands here and passes the current and matched URLs to a loader
            // listener.
            default:
                ScraperPumper urlMatch = (ScraperPumper) this.target;
                ((LoaderCodes.LoaderListener) obj).onEvent(urlMatch.currentUrl, urlMatch.matchedUrl);
                return;
        }
    }

    @Override // app.config.AdHost.ServiceLocatorListener
    public final Object create() {
        AdHost adHost = (AdHost) this.target;
        // Each call builds a new BrowserLauncher from the host's source.
        return new BrowserLauncher(adHost.getSource());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success result is passed on unchanged, together with the sink.
        o1.a((ResultSink) this.target, obj);
    }
}
