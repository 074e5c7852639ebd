package device;

import ad.config.TimeSource;
import cache.PushRegistry;

/**
 * The ad SDKs' device tracker as their container (AdHost) makes it: the SDK's data store and the
 * host's clock. No ad SDK runs here, so nothing is tracked.
 */
public final class DeviceTracker {
    public final PushRegistry store;
    public final TimeSource timeSource;

    public DeviceTracker(PushRegistry store, TimeSource timeSource) {
        this.store = store;
        this.timeSource = timeSource;
    }
}
