/*
 * Listener callback that hands the new state number to each EventHandler's dispatch; the extra
 * value is dropped.
 */
package app.auth;

import app.cache.StatusTracker;

import app.event.EventHandler;

public final class StateUpdater implements StatusTracker.Callback {
    public final int state;

    public StateUpdater(int state, int extra) {
        this.state = state;
    }

    @Override
    public final void run(Object obj) {
        ((EventHandler) obj).dispatch(this.state);
    }
}
