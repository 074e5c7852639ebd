package app.once;

import java.util.HashMap;

import app.once.entry.OnceEntry;

/** The once-only reporters by name; MainMngPumper starts each of them. */
public final class OnceReporterHub {
    public static volatile OnceReporterHub instance;

    public final Registry registry = new Registry();

    public static OnceReporterHub getInstance() {
        if (instance == null) {
            synchronized (OnceReporterHub.class) {
                if (instance == null) {
                    instance = new OnceReporterHub();
                }
            }
        }
        return instance;
    }

    public static final class Registry {
        public final HashMap<String, OnceEntry> entries = new HashMap<>();
    }
}
