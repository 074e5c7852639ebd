package app.bid.download;

import app.download.callback.DlEvents;
import app.model2.DownloadTask;

import com.google.common.collect.u2bcu2bf_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Logs one state change and passes it to every listener in the set.
 */
public final class StateCallbackRunnable implements Runnable {
    public final ChipManager dispatcher;

    public final int state;

    public final String url;

    public final String path;

    public final String error;

    public final Set listeners;

    public final int extra;

    public StateCallbackRunnable(ChipManager dispatcher, int state, String url, String path,
                                 String error, HashSet listeners, int extra) {
        this.dispatcher = dispatcher;
        this.state = state;
        this.url = url;
        this.path = path;
        this.error = error;
        this.listeners = listeners;
        this.extra = extra;
    }

    public void run() {
        u2bcu2bf_2.ʼʽ(0, "DownloadMng$DLDispatcher " + "doStateCallbacks state:"
                + DownloadTask.TaskStateDef.NAMES.get(this.state) + " url:" + this.url + " path:" + this.path
                + " error:" + this.error);
        // Loops over the set it was given. Changing that set during the loop throws
        // ConcurrentModificationException. Listeners receive the arguments as url, state, extra,
        // path, error, which is not the constructor order.
        for (DlEvents.DlItemListener listener : (Set<DlEvents.DlItemListener>) this.listeners) {
            listener.onItemStateChanged2(this.url, this.state, this.extra, this.path, this.error);
        }
    }
}
