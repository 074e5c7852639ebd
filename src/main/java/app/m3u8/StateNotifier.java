/*
 * Carries one state change for a URL (state, path, error text and error code) to a set of
 * listeners, for running as a task. run logs the state by its label from DownloadItem.ItemState
 * together with the URL, path and error, then calls onItemStateChanged on each listener in the
 * set.
 */
package app.m3u8;

import app.download.callback.M3u8Events;
import app.download.core.DownloadItem;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports a state change of an item to the given listeners.
 */
public final class StateNotifier implements Runnable {
    public final M3u8Dispatcher owner;
    public final int state;
    public final String url;
    public final String path;
    public final String error;
    public final Set listeners;
    public final int errorCode;

    public StateNotifier(M3u8Dispatcher dispatcher, int state, String url, String destPath, String errorMsg, Set listeners, int errorCode) {
        this.owner = dispatcher;
        this.state = state;
        this.url = url;
        this.path = destPath;
        this.error = errorMsg;
        this.listeners = listeners;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        int state = this.state;
        String url = this.url;
        String path = this.path;
        String error = this.error;
        Set listeners = this.listeners;
        int errorCode = this.errorCode;
        StringBuilder sb = new StringBuilder();
        sb.append("doStateCallbacks state:");
        sb.append(DownloadItem.ItemState.labels.get(state));
        sb.append(" url:");
        sb.append(url);
        sb.append(" path:");
        sb.append(path);
        sb.append(" error:");
        sb.append(error);
        M3u8Dispatcher.log(sb.toString());

        for (M3u8Events.M3u8ItemListener listener : (Set<M3u8Events.M3u8ItemListener>) listeners) {
            // The arguments go in the listener's order (url, state, errorCode, path, error), not
            // the constructor's.
            listener.onItemStateChanged(url, state, errorCode, path, error);
        }

    }
}
