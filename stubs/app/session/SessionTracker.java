// Stand-in for an SDK's session state tracker (renamed app.session.SessionTracker): its lock, its three counters
// (previous state, current state, failures in a row) and its event step. The stand-in SDK makes none; its events do
// nothing.

package app.session;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SessionTracker {
    public final Object lock = new ReentrantReadWriteLock();
    public final Counters counters = new Counters();

    public void postEvent(int event) {
    }

    public static final class Counters {
        public final Counter pending = new Counter();
        public final Counter active = new Counter();
        public final Counter completed = new Counter();
    }

    public static final class Counter {
        public int value;

        public void set(int value) {
            this.value = value;
        }
    }
}
