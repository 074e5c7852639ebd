/*
 * Refreshes one row of the owner's list through its adapter when run, letting a per-item update be
 * queued as a task.
 */
package app.episodes.ui;

public final class RefreshItemRunnable implements Runnable {
    public final DownloadListView owner;
    public final int position;

    @Override
    public final void run() {
        DownloadListView owner = this.owner;
        int position = this.position;
        // Position is captured when the task is built, not when it runs, so it must still point at
        // the intended row.
        owner.adapter.notifyItemChanged(position);
    }

    public RefreshItemRunnable(DownloadListView owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }
}
