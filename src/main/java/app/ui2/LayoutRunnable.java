/*
 * Runnable that acts on a stored FrameLayout according to type. Type 0 casts it to EpisodesPage
 * and reloads its episodes. Any other value casts it to ActionBarView and refreshes its buttons.
 */
package app.ui2;

import android.widget.FrameLayout;

import app.ui5.ActionBarView;

public final class LayoutRunnable implements Runnable {
    public final FrameLayout layout;
    public final int type;

    public LayoutRunnable(FrameLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                EpisodesPage episodesPage = (EpisodesPage) layout;
                episodesPage.reloadEpisodes();
                break;
            case 1:
            default:
                ActionBarView actionBarView = (ActionBarView) layout;
                actionBarView.refreshButtons();
                break;
        }
    }
}
