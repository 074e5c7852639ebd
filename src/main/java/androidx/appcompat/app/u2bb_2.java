package androidx.appcompat.app;

import app.ui.episodes.EpisodeDialog;

/**
 * Posted by EpisodeDialog when the player's package is loaded (state 4), or later while the dialog
 * has no seasons yet. Kind 1: the seasons are built again from the package and the playing
 * episode is selected.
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
            EpisodeDialog dialog = (EpisodeDialog) target;
            dialog.buildSeasons();
            dialog.updateEpisodes();
        }
    }
}
