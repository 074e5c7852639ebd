package mdns.explorer;

import app.device2.Device;
import app.tasks.Clock;
import app.tasks.Logger2;

/**
 * The local device changed: what was found is forgotten and the search starts over, so every
 * device is found again against the new local device.
 */
public final class ResetSearchTask implements Runnable {
    public final MdnsManager manager;
    public final Device device;

    public ResetSearchTask(final MdnsManager manager, final Device device) {
        this.manager = manager;
        this.device = device;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order resetSearch call. This should not happen", null);
            return;
        }
        Logger2.i("JmdnsManager", "Resetting search for local device " + Clock.describeDevice(device), null);
        final MdnsManager.ServiceRegistrar state = manager.registrar;
        state.close();
        state.updateListener();
    }
}
