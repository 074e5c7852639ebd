package androidx.concurrent.futures;

import app.cache.StatusTracker;
import app.config.ConfigCallback;

/**
 * Tells one of the main pumper's listeners that it entered a state (the app's own merged callback,
 * under this package name). ConfigCallback carries no data: the listener reads the pumper's state
 * itself; state and event are the ones entered and taken.
 */
public final class u2bb_2 implements StatusTracker.Callback<ConfigCallback> {
    public final int state;
    public final int event;

    public u2bb_2(int state, int event) {
        this.state = state;
        this.event = event;
    }

    @Override
    public final void run(ConfigCallback listener) {
        listener.onConfigReady();
    }
}
