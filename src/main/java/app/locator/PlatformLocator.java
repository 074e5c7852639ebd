package app.locator;

import java.util.HashMap;

import app.platform.registrar.AppEnvironment;

/**
 * The platform environment of this process, with the store of what its in-memory channel holds;
 * the store is emptied when a call names no channel and falls back to the memory one.
 */
public class PlatformLocator extends AppEnvironment {
    public final HashMap<Object, Object> memoryStore = new HashMap<Object, Object>();

    /** The running environment, as the caller's type; null before one is made. */
    @SuppressWarnings("unchecked")
    public static <T extends AppEnvironment> T getEnvironment() {
        return (T) AppEnvironment.current();
    }
}
