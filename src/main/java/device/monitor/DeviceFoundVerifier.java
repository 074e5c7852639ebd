/*
 * Holds the shared state for found-device checks: the per-key stamp map, the blocking queue of
 * keys that DeviceFoundTaskDispatcher consumes, and a dedicated executor. collectPendingKeys
 * builds the set of uuid and channel keys to check from a device list.
 */
package device.monitor;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.callback.DeviceRepository;
import app.device2.Device;
import app.tasks.Clock;
import app.tasks.TaskExecutor;

public final class DeviceFoundVerifier
{

    public static final long FIRST_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
    public static final long SECOND_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    public static final long CONFIRM_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * Maps each key to the stamp of its last accepted check; the dispatcher reads and replaces
     * entries while holding this object's lock.
     */
    public final ConcurrentHashMap<ChannelKey, ExpiringStamp> pendingConfirms;
    public final LinkedBlockingQueue<ChannelKey> pendingTasks;

    /**
     * Stamp timeout of 30000 ms; a key arriving sooner after an accepted one is skipped.
     */
    public final long confirmIntervalMs;
    public final DeviceRepository deviceRepository;
    public final DeviceLostVerifier lostVerifier;

    public DeviceFoundTaskDispatcher dispatcher;

    public final TaskExecutor taskLock;

    /** Initializes a device discover state verifier. */
    public DeviceFoundVerifier(DeviceRepository deviceRepository, DeviceLostVerifier lostVerifier)
    {
        pendingConfirms = new ConcurrentHashMap<ChannelKey, ExpiringStamp>();
        pendingTasks = new LinkedBlockingQueue<ChannelKey>();

        confirmIntervalMs = CONFIRM_INTERVAL_MS;

        this.deviceRepository = deviceRepository;
        this.lostVerifier = lostVerifier;
        this.taskLock = new TaskExecutor("DeviceFoundVerifier");
    }
    
    /** Collects a key for every non-"wfd" channel of each live device that has services. */
    public static HashSet<ChannelKey> collectPendingKeys(List<Device> devices)
    {
        // A set, so the same uuid and channel reached twice yields one key; an empty list gives an
        // empty set.
        final HashSet<ChannelKey> keys = new HashSet<ChannelKey>();

        for (final Device dev : devices)
        {
            // Stale devices and devices with no routes contribute no keys.
            if (Clock.isStale(dev) || dev.routeCount() == 0)
            {
                continue;
            }

            // Each route key is a channel name and wfd is never checked; routes cloud and wfd give
            // a single cloud key.
            for (final String channel : dev.routes.keySet())
            {
                if ("wfd".equals(channel))
                {
                    continue;
                }

                final ChannelKey key = new ChannelKey(dev.uuid, channel);
                keys.add(key);
            }
        }

        return keys;
    }

}
