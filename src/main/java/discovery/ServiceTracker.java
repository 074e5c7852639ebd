package discovery;

import java.util.HashMap;

import app.device2.DeviceConfig;

/** The services the platform has seen announced, by service id. */
public final class ServiceTracker {
    public final HashMap<String, DeviceConfig> services = new HashMap<String, DeviceConfig>();
}
