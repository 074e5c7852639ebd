/*
 * Asks the owner's adapter to rebind a single row when run, so a change to one item can reach the
 * list from a posted task.
 */
package app.episodes.ui;

public final class NotifyItemRunnable implements Runnable {
    public final DownloadListView owner;
    public final int position;

    @Override
    public final void run() {
        DownloadListView owner = this.owner;
        int position = this.position;
        // Position is fixed at construction, so if rows shift before run executes, whatever row
        // now sits there is refreshed.
        owner.adapter.notifyItemChanged(position);
    }

    public NotifyItemRunnable(DownloadListView owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }
}
