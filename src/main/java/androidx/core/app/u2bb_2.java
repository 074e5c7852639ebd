package androidx.core.app;

import ads.view.AdCardView;
import videoview.VideoPlayerView2;

/**
 * The app's posted view updates: kind 1 rechecks an AdCardView's visibility after a config
 * refresh, kind 3 redraws VideoPlayerView2's controls after a player state change.
 */
public final class u2bb_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((AdCardView) target).updateVisibility();
            return;
        }
        ((VideoPlayerView2) target).surface.updateControls();
    }
}
