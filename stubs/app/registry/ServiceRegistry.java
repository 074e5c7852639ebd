// Stand-in for the WhisperLink SDK's registry of the callback services this device hosts: each
// callback is kept under its service id with the interface it serves, one of the interfaces the
// registry was made for.
package app.registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.device2.DeviceEntry;

public class ServiceRegistry {
    public final Class<?>[] interfaces;
    public final HashMap<String, DeviceEntry> callbacks = new HashMap<>();
    public final HashMap<String, Class<?>> types = new HashMap<>();

    public ServiceRegistry(Class<?>[] interfaces) {
        this.interfaces = interfaces;
    }

    public synchronized void register(Class<?> type, DeviceEntry callback) {
        String serviceId = callback.config.serviceId;
        callbacks.put(serviceId, callback);
        types.put(serviceId, type);
    }

    public synchronized void unregister(String serviceId) {
        callbacks.remove(serviceId);
        types.remove(serviceId);
    }

    public synchronized Set<String> getRegisteredKeys() {
        return new HashSet<>(callbacks.keySet());
    }
}
