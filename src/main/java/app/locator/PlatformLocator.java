package app.locator;

import java.util.HashMap;

import app.platform.registrar.AppEnvironment;
import locator.PlatformComponents;

/**
 * The platform environment of this process, with the store of what its in-memory channel holds
 * (emptied when a call names no channel and falls back to the memory one), and where the
 * platform's shared parts are found.
 */
public class PlatformLocator extends AppEnvironment {
    private static PlatformComponents components;

    public final HashMap<Object, Object> memoryStore = new HashMap<Object, Object>();

    /** The running environment, as the caller's type; null before one is made. */
    @SuppressWarnings("unchecked")
    public static <T extends AppEnvironment> T getEnvironment() {
        return (T) AppEnvironment.current();
    }

    /** The platform's shared parts; made on first use. */
    public static synchronized PlatformComponents getComponents() {
        if (components == null) {
            components = new PlatformComponents();
        }
        return components;
    }
}
