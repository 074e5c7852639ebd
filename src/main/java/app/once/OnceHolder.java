package app.once;

import app.once.map.OnceMap;

/**
 * Shared holder of the names OnceReporter has reported; OnceReporter creates the instance.
 */
public final class OnceHolder {
    public static OnceHolder instance;
    public final OnceMap onceMap = new OnceMap();
}
