package mdns.explorer;

import java.util.HashMap;
import java.util.Map;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import app.callback.DeviceRepository;
import app.callback.ServiceBinder;
import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.ServiceRoute;
import app.tasks.Clock;
import app.tasks.Logger2;
import app.tasks.Strings;

/**
 * The explorer's JmDNS listener for "_amzn-wplay._tcp.local.": it resolves each announced service,
 * reads the device and its service description back from the record (the keys MdnsManager writes),
 * and reports the device to the repository as found on the inet channel, or as lost when the
 * record goes. The local device's own record is skipped.
 */
public final class PromoSlot implements ServiceListener {

    public final ServiceBinder explorer;
    public final app.callback.ServiceListener discoverer;
    public final DiscoveryCache cache;

    /** Guards services. */
    public final Object servicesLock = new Object();

    /** The description of each device found, by uuid. */
    public final HashMap<String, DeviceConfig> services = new HashMap<String, DeviceConfig>();

    public PromoSlot(ServiceBinder explorer, ServiceCache serviceCache, app.callback.ServiceListener discoverer) {
        this.explorer = explorer;
        this.discoverer = discoverer;
        this.cache = new DiscoveryCache(serviceCache);
    }

    @Override
    public void serviceAdded(ServiceEvent event) {
        // The record's text and port come with the resolution, answered through serviceResolved.
        event.getDNS().requestServiceInfo(event.getType(), event.getName());
    }

    @Override
    public void serviceResolved(ServiceEvent event) {
        ServiceInfo info = event.getInfo();
        if (info == null) {
            return;
        }
        String name = info.getName();
        Device device = new Device();
        device.friendlyName = info.getPropertyString("n");
        device.uuid = info.getPropertyString("u");
        device.deviceType = parseInt(info.getPropertyString("t"));
        device.at = info.getPropertyString("at");
        device.c = info.getPropertyString("c");
        device.fy = info.getPropertyString("fy");
        device.pv = parseInt(info.getPropertyString("pv"));
        if (Strings.isEmpty(device.uuid)) {
            // The instance name is type:uuid:hash:sequence; the uuid key may be left out of the text.
            String[] parts = name == null ? new String[0] : name.split(":");
            device.uuid = parts.length > 1 ? parts[1] : null;
        }
        if (Strings.isEmpty(device.uuid) || Clock.isNull(device)) {
            return;
        }
        ServiceRoute route = new ServiceRoute();
        route.port = info.getPort();
        route.securePort = parseInt(info.getPropertyString("sp"));
        device.putRoute(route, "inet");

        DeviceConfig config = new DeviceConfig();
        String[] parts = name == null ? new String[0] : name.split(":");
        config.type = parts.length > 0 ? parts[0] : null;
        config.serviceId = config.type;
        config.modelVersion = parseInt(info.getPropertyString("mv"));
        config.accessory = parseInt(info.getPropertyString("a"));
        config.version = parseInt(info.getPropertyString("v"));
        config.state = parseInt(info.getPropertyString("s"));
        config.flags = parseInt(info.getPropertyString("f"));
        config.serialNumber = info.getPropertyString("sn");

        synchronized (this) {
            synchronized (cache) {
                cache.routes.put(device.uuid, route);
                synchronized (cache.serviceCache) {
                    cache.serviceCache.entries.put(name, device.uuid);
                }
            }
            synchronized (servicesLock) {
                services.put(device.uuid, config);
            }
        }
        Logger2.d("JmdnsServiceListener", "Service resolved: " + name + " device=" + Clock.describeDevice(device), null);
        if (discoverer instanceof DeviceRepository) {
            DeviceRepository repository = (DeviceRepository) discoverer;
            repository.bindService(explorer, device);
            repository.discoveryStore.addService(config, device);
        }
    }

    @Override
    public void serviceRemoved(ServiceEvent event) {
        String name = event.getName();
        String uuid;
        synchronized (this) {
            synchronized (cache) {
                synchronized (cache.serviceCache) {
                    uuid = cache.serviceCache.entries.remove(name);
                }
                if (uuid != null) {
                    cache.routes.remove(uuid);
                }
            }
            if (uuid != null) {
                synchronized (servicesLock) {
                    services.remove(uuid);
                }
            }
        }
        if (uuid == null) {
            return;
        }
        Logger2.d("JmdnsServiceListener", "Service removed: " + name, null);
        if (discoverer instanceof DeviceRepository) {
            Device device = new Device();
            device.uuid = uuid;
            ((DeviceRepository) discoverer).unbindService(explorer, device);
        }
    }

    /** A missing or malformed number reads as 0, as an absent Thrift field does. */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
