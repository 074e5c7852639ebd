/*
 * Scrolls the dialog's episode list to a stored row when run; EpisodeDialog posts it after
 * rebuilding the list.
 */
package app.ui.episodes;

public final class ScrollRunnable implements Runnable {
	
	public final EpisodeDialog holder;
	public final int position;
	
	@Override
	public final void run() {
		this.holder.episodeList.scrollToPosition(this.position);
	}
		
	public ScrollRunnable(EpisodeDialog episodeDialog, int selectedIndex) {
        this.holder = episodeDialog;
        this.position = selectedIndex;
    }
}
