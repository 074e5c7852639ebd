package app.callback;

import java.util.ArrayList;
import java.util.List;

import app.device2.Device;
import app.tasks.Logger2;

/**
 * Where the explorers report: the devices found on each channel go into the discovery store, under
 * the reporting explorer's package, and leave it again when the device monitor finds them gone. The
 * explorers themselves are the ones bound to the registrar client (MdnsClient.explorers).
 */
public final class DeviceRepository implements ServiceListener {

    /** The last repository made; the device monitor's dispatchers look up a channel's explorers through it. */
    public static volatile DeviceRepository current;

    public final DiscoveryStore discoveryStore;
    public final MdnsClient mdnsClient;

    public DeviceRepository(DiscoveryStore discoveryStore, MdnsClient mdnsClient) {
        this.discoveryStore = discoveryStore;
        this.mdnsClient = mdnsClient;
        current = this;
    }

    /** The explorers bound to the registrar that serve the channel ("inet", "cloud", ...); none before a repository exists. */
    public static List<ServiceBinder> getBindersForChannel(String channel) {
        List<ServiceBinder> binders = new ArrayList<ServiceBinder>();
        DeviceRepository repository = current;
        if (repository == null || channel == null) {
            return binders;
        }
        for (ServiceBinder binder : repository.mdnsClient.explorers.values()) {
            if (channel.equals(binder.getServiceName())) {
                binders.add(binder);
            }
        }
        return binders;
    }

    /**
     * The binder's explorer sees the device (again): its record is created on first sight and the
     * explorer's package is enabled on it with the device's current identity and routes.
     */
    public void bindService(ServiceBinder binder, Device device) {
        if (binder == null || device == null || device.uuid == null) {
            return;
        }
        boolean changed;
        synchronized (discoveryStore) {
            DeviceServicesRecord record = discoveryStore.findDevice(device.uuid);
            if (record == null) {
                record = new DeviceServicesRecord(null, device);
                discoveryStore.devices.put(device.uuid, record);
            }
            changed = record.applyUpdate(binder, device);
        }
        Logger2.d("DeviceRepository", "Device found by " + binder.getPackageName() + ": " + device.uuid
                + ", changed=" + changed, null);
    }

    /** The binder's explorer no longer reaches the device: its package is disabled on the record. */
    public void unbindService(ServiceBinder binder, Device device) {
        if (binder == null || device == null || device.uuid == null) {
            return;
        }
        boolean changed = false;
        synchronized (discoveryStore) {
            DeviceServicesRecord record = discoveryStore.findDevice(device.uuid);
            if (record != null) {
                changed = record.disableService(binder);
            }
        }
        Logger2.d("DeviceRepository", "Device lost by " + binder.getPackageName() + ": " + device.uuid
                + ", changed=" + changed, null);
    }
}
