/*
 * Applies a loaded page to a RecommendView: when append is set it adds the items and rebuilds the
 * rows.
 */
package app.video.feed;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdater implements Runnable {

    public final boolean append;
    public final RecommendView view;
    public final List newItems;

    public ListUpdater(RecommendView view, boolean append, ArrayList newItems) {
        this.view = view;
        this.append = append;
        this.newItems = newItems;
    }

    @Override
    public final void run() {
        RecommendView view = this.view;
        boolean append = this.append;
        List newItems = this.newItems;
        if (append) {
            view.videoList.addAll(newItems);
            view.rebuildDisplayList();
        }
        // Cleared even when nothing was appended, so the next load-more can send a new request;
        // finishLoadMore then ends the footer animation.
        view.loading = false;
        view.refreshLayout.finishLoadMore();
    }
}
