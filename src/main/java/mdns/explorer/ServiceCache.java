package mdns.explorer;

import java.util.HashMap;

/** The mDNS service names the explorer has resolved, each to the uuid of the device that announced it. */
public final class ServiceCache {
    public final HashMap<String, String> entries = new HashMap<String, String>();
}
