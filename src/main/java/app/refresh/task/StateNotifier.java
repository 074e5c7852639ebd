/*
 * Holds a phase code and, when run with a listener, casts it to ConfigListener and calls
 * onPhaseChange with that code.
 */
package app.refresh.task;

import app.cache.StatusTracker;
import task.config.ConfigListener;

public final class StateNotifier implements StatusTracker.Callback {
    public final int code;

    public StateNotifier(int code, int arg) {
        this.code = code;
    }

    @Override
    public final void run(Object listener) {
        ((ConfigListener) listener).onPhaseChange(code);
    }
}
