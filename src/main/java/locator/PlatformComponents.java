package locator;

import java.util.HashMap;

import app.common.AppInfo;
import hash.DatabaseHelper;
import services.ServiceRegistry;

/**
 * The platform's shared parts: its auth database, its service registry, and the other components
 * it was given, by class.
 */
public final class PlatformComponents {
    public final HashMap<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    public final ServiceRegistry serviceRegistry = new ServiceRegistry();
    public DatabaseHelper databaseHelper;

    public synchronized DatabaseHelper getDatabaseHelper() {
        if (databaseHelper == null) {
            databaseHelper = new DatabaseHelper(AppInfo.getApplication(), "wp_auth.db");
        }
        return databaseHelper;
    }

    public ServiceRegistry getServiceRegistry() {
        return serviceRegistry;
    }

    /** The component registered for the class, or null. */
    public synchronized <T> T getComponent(Class<T> type) {
        return type.cast(components.get(type));
    }
}
