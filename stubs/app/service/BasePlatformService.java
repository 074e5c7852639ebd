// Stand-in for the WhisperLink SDK's base of a hosted callback service (package renamed app.service): its processor
// and its own object, and the device entry that describes it on the local device.

package app.service;

import app.device2.Device;
import app.device2.DeviceEntry;
import app.tasks.Clock;
import app.transport.Processor;

public abstract class BasePlatformService implements CallbackService {
    public abstract Processor createStatusHandle();

    public abstract Object getDevice();

    /** The local device (an empty one before the platform knows it) and this service's class as its id. */
    @Override
    public DeviceEntry getDeviceEntry() {
        DeviceEntry entry = new DeviceEntry();
        Device self = Clock.getSelfDevice();
        entry.device = self == null ? new Device() : self;
        entry.deviceId = getClass().getName();
        return entry;
    }
}
