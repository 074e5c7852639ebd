/*
 * Runs one of two posted actions chosen by mode: mode 0 restarts a RecommendView's feed, and any
 * other mode passes the target to AdRendererContainer.ʻ. The target must have the type its mode
 * casts to.
 */
package app.video.feed;

import android.view.ViewGroup;

import com.renlarix.sdk.AdRendererContainer;

public final class ViewRunnable implements Runnable {

    public final ViewGroup target;
    public final int mode;

    public ViewRunnable(ViewGroup target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewGroup target = this.target;
                RecommendView recommendView = (RecommendView) target;
                // Cleared first, so a new request sends a size of 0 and the following rebuild
                // shows only header rows.
                recommendView.videoList.clear();
                recommendView.loadRecommendations();
                recommendView.rebuildDisplayList();
                return;
            default:
                AdRendererContainer.ʻ((AdRendererContainer) this.target);
                return;
        }
    }
}
