package services;

import java.util.HashMap;

import app.device2.DeviceConfig;
import discovery.ServiceAnnouncer;

/**
 * The platform's service registry: callbacks by id, registered and startable services by service
 * id, the time each description was stored, and the announcer that decides when to announce again.
 */
public final class ServiceRegistry {
    public final HashMap<String, ServiceCallback> callbacks = new HashMap<String, ServiceCallback>();
    public final HashMap<String, Entry> registeredServices = new HashMap<String, Entry>();
    public final HashMap<String, StartableService> startableServices = new HashMap<String, StartableService>();
    public final HashMap<DeviceConfig, Long> descriptionStore = new HashMap<DeviceConfig, Long>();
    public final ServiceAnnouncer announcer = new ServiceAnnouncer();

    /** A registered service: its description. */
    public static final class Entry {
        public final DeviceConfig description;

        public Entry(DeviceConfig description) {
            this.description = description;
        }
    }
}
