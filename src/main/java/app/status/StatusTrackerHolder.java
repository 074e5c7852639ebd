package app.status;

import app.runtime.StoreTracker;

/** The status module: its store, started by MainMngPumper (which creates the holder). */
public final class StatusTrackerHolder {
    public static volatile StatusTrackerHolder instance;

    public final StoreTracker store = new StoreTracker("StatusMng$Store");
}
