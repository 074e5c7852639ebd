package app.device2;

/**
 * Selects devices in a DeviceStore lookup: a device and a name to match it by.
 */
public class DeviceQuery {
    public String name;
    public Device device;
}
