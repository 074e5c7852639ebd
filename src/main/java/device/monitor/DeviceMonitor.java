/*
 * Creates the lost verifier first and passes it to the found verifier, so both share one
 * repository and the found side can reach the lost queue.
 */
package device.monitor;

import app.callback.DeviceRepository;

public final class DeviceMonitor
{

    public DeviceLostVerifier lostVerifier;
    public DeviceFoundVerifier foundVerifier;

    public volatile boolean running;

    /**
     * Initializes a new instance of DeviceMonitor
     */
    public DeviceMonitor(DeviceRepository deviceRepository)
    {
        lostVerifier = new DeviceLostVerifier(deviceRepository);
        foundVerifier = new DeviceFoundVerifier(deviceRepository, lostVerifier);
        running = false;
    }

}
