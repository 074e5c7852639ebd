package mdns.explorer;

import app.device2.DeviceConfig;
import app.tasks.Logger2;

/** Announces (or re-announces) the given description of this device once the explorer has started. */
public final class AddDeviceConfigTask implements Runnable {
    public final MdnsManager manager;
    public final DeviceConfig config;

    public AddDeviceConfigTask(final MdnsManager manager, final DeviceConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void run() {
        if (!manager.started) {
            Logger2.e("JmdnsManager", "Out of Order addDescription call. This should not happen", null);
            return;
        }
        manager.registrar.registerService(config);
    }
}
