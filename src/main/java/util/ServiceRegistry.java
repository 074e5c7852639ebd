package util;

import app.device2.Device;
import app.device2.DeviceConfig;
import app.net.MdnsConfig;
import app.tasks.Clock;

/** What this device announces over mDNS: its registrar's description, the local device, and its address. */
public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    /** The registrar's own description; only descriptions of its type are announced. */
    public static DeviceConfig get() {
        DeviceConfig config = Clock.getDeviceConfig();
        if (config == null) {
            // Before the platform has started there is no registrar: no description matches.
            config = new DeviceConfig();
            config.type = "";
        }
        return config;
    }

    /** The local device as it is announced now. */
    public static Device current() {
        return Clock.getCurrentDevice();
    }

    /** The device's address on the local network: known for the local device only, else null. */
    public static String getAddress(Device device) {
        return Clock.isNull(device) ? MdnsConfig.getHostAddress() : null;
    }
}
