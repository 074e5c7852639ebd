package app.locator;

import java.util.HashMap;

import app.callback.ServiceBinder;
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

    /** The route kind the explorers report devices on; 0 until one is set. */
    public static int routeType;

    /** The explorers (discovery services) of this platform, by their package name. */
    public final HashMap<String, ServiceBinder> serviceBinders = new HashMap<String, ServiceBinder>();

    /** The running environment when it is a locator; else a locator is made and becomes the running one. */
    public static synchronized PlatformLocator getInstance() {
        AppEnvironment environment = AppEnvironment.current();
        return environment instanceof PlatformLocator ? (PlatformLocator) environment : new PlatformLocator();
    }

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
