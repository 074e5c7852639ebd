// Stand-in for the WhisperLink SDK's base of a registrar listener service (package renamed registrar): its processor,
// its own object, and the device entry the registrar is given to call it back.

package registrar;

import app.device2.Device;
import app.device2.DeviceEntry;
import app.service.CallbackService;
import app.tasks.Clock;
import transport.Processor;

public abstract class RegistrarBase implements CallbackService {
    public abstract Processor createProcessor();

    public abstract Object getSelf();

    /** The local device (an empty one before the platform knows it) and this listener's class as its id. */
    @Override
    public DeviceEntry getDeviceEntry() {
        DeviceEntry entry = new DeviceEntry();
        Device self = Clock.getSelfDevice();
        entry.device = self == null ? new Device() : self;
        entry.deviceId = getClass().getName();
        return entry;
    }
}
