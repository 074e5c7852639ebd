/*
 * Holds a progress poll's shared state: a host player, a listener set guarded by a read-write
 * lock, and a timer that DispatchTask kind 0 reads.
 */
package app.player.core;

import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ProgressTracker {
    public interface Host {
    }

    public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public HashSet listeners = new HashSet();
    public Host host;
    public Timer timer;

    public ProgressTracker(Host host) {
        this.host = host;
    }
}
