/*
 * Runnable that tells the page's adapter that one row changed; EpisodesPage posts it from onEvent
 * with the episode's index.
 */
package app.ui2;

public final class ItemChangedTask implements Runnable {
    public final EpisodesPage page;
    public final int position;

    public ItemChangedTask(EpisodesPage page, int position) {
        this.page = page;
        this.position = position;
    }

    @Override
    public void run() {
        this.page.adapter.notifyItemChanged(this.position);
    }
}
