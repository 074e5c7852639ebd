package app.once.entry;

import app.runtime.StoreTracker;

/** One once-only reporter of the OnceReporterHub, started by MainMngPumper. */
public final class OnceEntry extends StoreTracker {
    public OnceEntry(String name) {
        super("OnceMng$" + name);
    }
}
