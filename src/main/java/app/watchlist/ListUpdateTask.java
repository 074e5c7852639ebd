/*
 * Applies the outcome of a watchlist load to its WatchlistView. It stops both refresh-layout
 * indicators and posts a group update. Only when replace is set does it optionally clear and then
 * append the new items, before posting an adapter task. The loading flag is reset at the end on
 * both paths, so the next loadWatchlist call is not skipped.
 */
package app.watchlist;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdTaskRunnable;
import app.runtime.MainThread2;
import app.ui.refresh.DebouncedClickView;

public final class ListUpdateTask implements Runnable {
    public final boolean clearExisting;
    public final List newItems;
    public final WatchlistView owner;
    public final boolean replace;

    public ListUpdateTask(WatchlistView owner, boolean replaceFlag, boolean clearFlag, ArrayList list) {
        this.owner = owner;
        this.replace = replaceFlag;
        this.clearExisting = clearFlag;
        this.newItems = list;
    }

    @Override
    public final void run() {
        WatchlistView view = this.owner;
        boolean replaceFlag = this.replace;
        boolean clearFlag = this.clearExisting;
        List candidateList = this.newItems;

        view.refreshLayout.finishRefresh();
        view.refreshLayout.finishLoadMore();
        DebouncedClickView.postGroupUpdate(view);

        // With replace false, as loadWatchlist posts it, items stay untouched and newItems may be
        // null.
        if (replaceFlag) {
            if (clearFlag) {
                // Clearing first makes a reload from offset 0 replace the rows rather than
                // duplicate them.
                view.items.clear();
            }
            view.items.addAll(candidateList);
            WatchlistAdapter adapter = view.adapter;
            MainThread2.post(new AdTaskRunnable(adapter, 1));
        }
        view.loading = false;
    }
}
