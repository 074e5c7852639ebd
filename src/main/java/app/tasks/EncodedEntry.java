package app.tasks;

import app.device2.Device;
import app.device2.DeviceQuery;

/**
 * Device query for a device and a source reference.
 */
public final class EncodedEntry extends DeviceQuery {

    /**
     * Constructor.
     *
     * @param device The device.
     * @param srcRef The source reference property to use.
     */
    public EncodedEntry(Device device, String srcRef) {
        // The source reference is kept in the inherited name field.
        this.name = srcRef;
        this.device = device;
    }
}
