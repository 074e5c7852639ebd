package mdns.explorer;

import java.util.HashMap;

import app.device2.ServiceRoute;

/** What the explorer knows of the network: each found device's inet route by uuid, and the resolved service names. */
public final class DiscoveryCache {
    public final HashMap<String, ServiceRoute> routes = new HashMap<String, ServiceRoute>();
    public final ServiceCache serviceCache;

    public DiscoveryCache(ServiceCache serviceCache) {
        this.serviceCache = serviceCache;
    }
}
