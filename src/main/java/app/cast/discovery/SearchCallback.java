/*
 * Wraps a CastSearcher for the per-listener callback that notifyListeners runs after each state
 * change; run casts each listener to ItemListener and null-checks it.
 */
package app.cast.discovery;

import model.status.ItemListener;

import app.cache.StatusTracker;

public final class SearchCallback implements StatusTracker.Callback {
    public final CastSearcher searcher;

    @Override // app.cache.StatusTracker.Callback
    public final void run(Object obj) {
        CastSearcher castSearcher = this.searcher;
        ItemListener listener = (ItemListener) obj;
        String error = castSearcher.lastError;
        // the listener is only null-checked here
        listener.getClass();
    }

    public SearchCallback(CastSearcher searcher, int to, int event) {
        this.searcher = searcher;
    }
}
