package app.once.map;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Event names already reported once, guarded by lock; startTime is when recording began, so a
 * report can carry the time to its first occurrence.
 */
public final class OnceMap {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashMap<String, Boolean> reported = new HashMap<>();
    public final long startTime = System.currentTimeMillis();
}
