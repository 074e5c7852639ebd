package app.launch;

import app.runtime.StoreTracker;

/** The launch module: its store, started by MainMngPumper. */
public final class LaunchTracker {
    public static volatile LaunchTracker instance;

    public final StoreTracker store = new StoreTracker("LaunchMng$Store");

    public static LaunchTracker getInstance() {
        if (instance == null) {
            synchronized (LaunchTracker.class) {
                if (instance == null) {
                    instance = new LaunchTracker();
                }
            }
        }
        return instance;
    }
}
