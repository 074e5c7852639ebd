/*
 * Runnable that tells the page's adapter that the row at the stored position changed; EpisodesPage
 * posts it from onRange.
 */
package app.ui2;

public final class ItemChangedRunnable implements Runnable {
    public final EpisodesPage page;
    public final int position;

    public ItemChangedRunnable(EpisodesPage page, int position) {
        this.page = page;
        this.position = position;
    }

    @Override
    public void run() {
        this.page.adapter.notifyItemChanged(this.position);
    }
}
