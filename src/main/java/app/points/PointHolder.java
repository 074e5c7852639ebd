/*
 * Lazily makes the one points holder with double-checked locking; the volatile field lets threads
 * that skip the lock see only the fully built instance.
 */
package app.points;

import app.runtime.StoreTracker;

/** The points module: its store, started by MainMngPumper. */
public final class PointHolder {
    public static volatile PointHolder instance;

    public final StoreTracker store = new StoreTracker("PointMng$Store");

    public static PointHolder getInstance() {
        if (instance == null) {
            synchronized (PointHolder.class) {
                if (instance == null) {
                    instance = new PointHolder();
                }
            }
        }
        return instance;
    }
}
