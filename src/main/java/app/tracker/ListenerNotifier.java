package app.tracker;

import java.util.ArrayList;
import java.util.List;

import task.callback.PermissionState;

/**
 * Runnable that notifies state listeners.
 *
 * <p>Posts state change to all registered listeners.
 */
public final class ListenerNotifier implements Runnable {
    public final List listeners;
    public final PermissionState listener;

    /**
     * Creates listener notifier.
     *
     * @param callbacks listeners to notify
     * @param result the permission state
     */
    public ListenerNotifier(ArrayList<ResultListener> callbacks, PermissionState result) {
        this.listeners = callbacks;
        this.listener = result;
    }

    @Override
    public void run() {
        // Every listener gets the same state, in list order. If one listener throws, the listeners
        // after it are not notified.
        for (ResultListener listener : (List<ResultListener>) listeners) {
            listener.onStateChanged(this.listener);
        }
    }
}
