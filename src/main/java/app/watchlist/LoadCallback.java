/*
 * Carries the WatchlistView and whether the load restarts at offset 0 into the watchlist request's
 * EventListHandler.
 */
package app.watchlist;

import app.runtime.CallbackTypes;

public final class LoadCallback implements CallbackTypes.TaskMarker {
    public final WatchlistView owner;
    public final boolean refresh;

    public LoadCallback(WatchlistView owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }
}
