package androidx.appcompat.app;

import app.ui.episodes.EpisodeDialog;

/**
 * Posted by EpisodeDialog when the playing episode changes (state 7), or later while no season is
 * selected. Kind 1: the dialog selects the playing episode's season and episode.
 */
public final class u2bc_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bc_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((EpisodeDialog) target).updateEpisodes();
        }
    }
}
