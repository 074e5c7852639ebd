/*
 * Carries one progress report for a URL to a set of listeners, for running as a task. run logs the
 * values through M3u8Dispatcher.log, then calls onItemProgressChanged on each listener in the set.
 */
package app.m3u8;

import app.download.callback.M3u8Events;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports the progress of an item to the given listeners.
 */
public final class ProgressNotifier implements Runnable {
    public final M3u8Dispatcher owner;
    public final long progress;
    public final long total;
    public final String url;
    public final Set listeners;

    public ProgressNotifier(M3u8Dispatcher dispatcher, long progress, long total, String url, Set listeners) {
        this.owner = dispatcher;
        this.progress = progress;
        this.total = total;
        this.url = url;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        long progress = this.progress;
        long total = this.total;
        String url = this.url;
        Set listeners = this.listeners;
        StringBuilder sb = new StringBuilder();
        sb.append("doProgressCallbacks prog:");
        sb.append(progress);
        sb.append("/");
        sb.append(total);
        sb.append(" url:");
        sb.append(url);
        M3u8Dispatcher.log(sb.toString());

        for (M3u8Events.M3u8ItemListener listener : (Set<M3u8Events.M3u8ItemListener>) listeners) {
            // The listener receives total before progress, the reverse of the constructor's order.
            listener.onItemProgressChanged(total, progress, url);
        }

    }
}
