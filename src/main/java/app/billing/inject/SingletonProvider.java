/*
 * Holds a Supplier2 delegate that get forwards to, and hands that delegate to observers through
 * setDelegate. An observer that arrives while the delegate is still the shared uninitialized
 * marker is chained into pendingSetter under the instance lock. An observer that arrives after the
 * delegate is set is called at once, outside the lock.
 */
package app.billing.inject;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import app.logging2.NendLogAdapter;
import app.observe.Observable;
import app.observe.Supplier2;

public final class SingletonProvider<T> implements Supplier2<T>, Observable<T> {
    public static final NendLogAdapter lock = new NendLogAdapter();
    public static final EmptySupplier uninitialized = new EmptySupplier();

    @GuardedBy("this")
    public Observable.Observer<T> pendingSetter;
    /**
     * Volatile so that the unlocked first check in setDelegate sees a delegate set by another
     * thread.
     */
    public volatile Supplier2<T> delegate;

    public SingletonProvider(NendLogAdapter pendingSetter, Supplier2 delegate) {
        this.pendingSetter = pendingSetter;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return this.delegate.get();
    }

    public void setDelegate(@NonNull Observable.Observer<T> set) {
        Supplier2<T> current = this.delegate;
        if (current != uninitialized) {
            set.onValue(current);
        } else {
            Supplier2 found = null;
            Supplier2<T> delegated;
            synchronized (this) {
                // Read again under the lock, because the delegate may have been set after the
                // unlocked check.
                delegated = this.delegate;
                if (delegated != uninitialized) {
                    found = delegated;
                } else {
                    // no delegate yet: chain the observer to be notified later
                    Observable.Observer<T> pendingSetter = this.pendingSetter;
                    this.pendingSetter = new PendingSetter(pendingSetter, set);
                }
            }

            if (found != null) {
                set.onValue(delegated);
            }
        }

    }

}
