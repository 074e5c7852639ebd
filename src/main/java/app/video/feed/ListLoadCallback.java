/*
 * Receives a loaded page of videos and posts a ListUpdater for its RecommendView through
 * MainThread2, passing the boolean on as the updater's append flag.
 */
package app.video.feed;

import java.util.ArrayList;

import app.runtime.CallbackTypes;
import app.runtime.MainThread2;

public final class ListLoadCallback implements CallbackTypes.ListListener {

    public final RecommendView view;

    public ListLoadCallback(RecommendView view) {
        this.view = view;
    }

    @Override
    public final void onListResult(ArrayList newItems, boolean forceRefresh) {
        RecommendView view = this.view;
        view.getClass();
        MainThread2.post(new ListUpdater(view, forceRefresh, newItems));
    }
}
