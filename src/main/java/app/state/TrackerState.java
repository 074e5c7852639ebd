package app.state;

import androidx.annotation.AnyThread;

/**
 * The optional extra state a tracker config can carry (StateFactory makes a fresh one per call).
 * Nothing in the tracker reads values from it yet, so it holds none.
 */
@AnyThread
public final class TrackerState {
}
