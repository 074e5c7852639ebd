/*
 * Runnable that logs a server line index change and updates the loading view's text; total appears
 * only in the log.
 */
package player.controls;

import app.util2.LogUtil;

public final class IndexChangeTask implements Runnable {
    public final PlayerControlView owner;
    public final int index;
    public final int total;

    /**
     * Index 0 shows "Loading"; for example, index 2 of total 3 shows "Switched to another server".
     */
    public IndexChangeTask(final PlayerControlView owner, final int index, final int total) {
        this.owner = owner;
        this.index = index;
        this.total = total;
    }

    @Override
    public final void run() {
        final PlayerControlView owner = this.owner;
        final int index = this.index;
        final int total = this.total;
        // Any line other than the first one means the player switched servers.
        final String status = index != 0 ? "Switched to another server" : "Loading";
        LogUtil.log("PlayerControlView "
                + androidx.core.app.u2bc_2.ʻ("onSPlayerScpLineIndexChanged index:", index, " total:", total));
        owner.loadingView.textView.setText(status);
    }
}
