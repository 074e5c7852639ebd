/*
 * Size-capped queue over an ObjectQueue delegate, with limits read from an ElementSizer. Offering
 * and draining serialize on one lock, and offer drops one element before adding once the cap is
 * reached.
 */
package app.metrics;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.List;

public final class BoundedQueue<T> implements ObjectQueue<T> {
    @NonNull
    public final ElementSizer<T> config;

    @GuardedBy("delegateLock")
    @NonNull
    public final ObjectQueue<T> delegate;

    @NonNull
    public final Object lock = new Object();

    public BoundedQueue(@NonNull FileBackedQueue queue, @NonNull ElementSizer cache) {
        this.delegate = queue;
        this.config = cache;
    }

    @Override
    public final boolean offer(@NonNull T entry) {
        synchronized (lock) {
            // Make room by draining one element once the limit is reached.
            if (size() >= config.maxSize()) {
                delegate.drain(1);
            }
            return delegate.offer(entry);
        }
    }

    @NonNull
    @Override
    public final List<T> drain(int maxElements) {
        synchronized (lock) {
            return delegate.drain(maxElements);
        }
    }

    @Override
    public final int size() {
        // Not taken under the lock, so the count can change right after it is read.
        return delegate.size();
    }
}
