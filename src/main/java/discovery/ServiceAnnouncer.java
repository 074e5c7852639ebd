package discovery;

import java.util.ArrayList;
import java.util.List;

import app.device2.DeviceConfig;

/**
 * Keeps the descriptions of the services this device announces. update answers whether the set
 * changed, which is when the services are announced again.
 */
public class ServiceAnnouncer {
    public final ArrayList<DeviceConfig> announced = new ArrayList<DeviceConfig>();

    /** Restricted services may be announced once an announcer is there; it holds no further condition. */
    public void validate() {
    }

    public synchronized boolean update(List<DeviceConfig> added) {
        boolean changed = false;
        for (DeviceConfig config : added) {
            boolean known = false;
            for (int i = 0; i < announced.size(); i++) {
                DeviceConfig old = announced.get(i);
                if (old.serviceId != null && old.serviceId.equals(config.serviceId)) {
                    known = true;
                    if (!old.matches(config)) {
                        announced.set(i, config);
                        changed = true;
                    }
                    break;
                }
            }
            if (!known) {
                announced.add(config);
                changed = true;
            }
        }
        return changed;
    }
}
