package app.platform.registrar;

import java.util.HashMap;

import app.bridge.TransportFactory;
import app.device2.DeviceConfig;

/**
 * The running WhisperLink platform as its parts see it: the components registered with it, looked
 * up by class, and its transport factories by channel name. The environment made last is the
 * running one.
 */
public class AppEnvironment {
    private static volatile AppEnvironment instance;

    public final HashMap<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    public final HashMap<String, TransportFactory> factories = new HashMap<String, TransportFactory>();

    public AppEnvironment() {
        instance = this;
    }

    /** The running environment; null before one is made. */
    public static AppEnvironment getInstance() {
        return instance;
    }

    public static AppEnvironment get() {
        return instance;
    }

    public static AppEnvironment current() {
        return instance;
    }

    public synchronized boolean hasComponent(Class<?> type) {
        return components.get(type) != null;
    }

    /** The component registered for the class, or null. */
    public synchronized <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }

    public boolean supports(Class<?> type) {
        return hasComponent(type);
    }

    public <T> T get(Class<T> type) {
        return getComponent(type);
    }

    public <T> T getRegistrable(Class<T> type) {
        return getComponent(type);
    }

    public <T> T getFeature(Class<T> type) {
        return getComponent(type);
    }

    /**
     * The factory for the named channel when it is there and available; null otherwise, and the
     * caller then picks among the available ones.
     */
    public synchronized TransportFactory findFactory(DeviceConfig device, String channel) {
        TransportFactory factory = channel == null ? null : factories.get(channel);
        return factory != null && factory.isAvailable() ? factory : null;
    }
}
