/*
 * Runnable that carries one progress snapshot (progress, total, url, error) and, when run, passes
 * total, progress and url to each listener in the given set. The error text is not passed to
 * listeners.
 */
package app.bid.download;

import com.google.common.collect.u2bcu2bf_2;

import java.util.HashSet;
import java.util.Set;

import app.download.callback.DlEvents;

public final class ProgressNotifier implements Runnable {

    public final ChipManager owner;
    public final long progress;
    public final long total;
    public final String url;
    public final String error;
    /**
     * Listeners in HashSet order, which is unspecified, so no listener can depend on being called
     * first.
     */
    public final Set callbacks;

    public ProgressNotifier(ChipManager owner, long progress, long total, String url, String error, HashSet<DlEvents.DlItemListener> callbacks) {
        this.owner = owner;
        this.progress = progress;
        this.total = total;
        this.url = url;
        this.error = error;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        long progress = this.progress;
        long total = this.total;
        String url = this.url;
        String error = this.error;

        Set<DlEvents.DlItemListener> callbacks = this.callbacks;

        u2bcu2bf_2.ʼʽ(0, "DownloadMng$DLDispatcher " + "doProgressCallbacks prog:" + progress + "/" + total + " url:" + url + " error:" + error);
        for (DlEvents.DlItemListener cb : callbacks) {
            // Arguments go in the order total, progress, url, the reverse of the constructor's
            // progress and total.
            cb.onItemProgressChanged2(total, progress, url);
        }

    }
}
