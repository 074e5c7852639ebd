package androidx.activity;

import app.cache.StatusTracker;
import app.runtime.CacheStates;

/**
 * The program's own listener call (placed under this package name by the build that shrank it):
 * PackageHistoryPumper tells each cache listener that its history changed state (from previous to
 * current), after a reload.
 */
public final class u2bb_2 implements StatusTracker.Callback {
    public final int previous;
    public final int current;

    public u2bb_2(int previous, int current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void run(Object listener) {
        ((CacheStates.CacheListener) listener).onCache();
    }
}
