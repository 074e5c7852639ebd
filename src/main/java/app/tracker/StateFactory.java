package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.state.TrackerState;

/**
 * Factory for creating tracker state objects.
 *
 * <p>Returns a new empty TrackerState on each call.
 */
@AnyThread
public final class StateFactory {

    /**
     * Returns a new instance on every call, so callers never share state through this factory.
     */
    @NonNull
    public final synchronized TrackerState createState() {
        return new TrackerState();
    }
}
