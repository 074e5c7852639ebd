/*
 * Owns the delay queue of lost-device checks, its one-minute window and the executor those checks
 * run on. DeviceLostTaskDispatcher consumes the queue, and both dispatchers edit it while holding
 * this object's lock.
 */
package device.monitor;

import java.util.Iterator;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.TimeUnit;

import app.callback.DeviceRepository;
import app.tasks.TaskExecutor;

public final class DeviceLostVerifier
{

    public static final long FIRST_WAIT_MS = TimeUnit.SECONDS.toMillis(2);
    public static final long RETRY_WAIT_MS = TimeUnit.SECONDS.toMillis(5);
    public static final long WINDOW_MS = TimeUnit.MINUTES.toMillis(1);

    public final DelayQueue<ConfirmTask> pendingConfirms;

    public final long windowMs;
    public final DeviceRepository deviceRepository;

    public DeviceLostTaskDispatcher lostDispatcher;

    public final TaskExecutor taskLock;

    /** Initializes a device discover state verifier. */
    public DeviceLostVerifier(DeviceRepository deviceRepository)
    {
        pendingConfirms = new DelayQueue<ConfirmTask>();
        windowMs = WINDOW_MS;
        this.deviceRepository = deviceRepository;
        this.taskLock = new TaskExecutor("DeviceLostVerifier");
    }

    /** Removes every pending task for the given uuid and channel. */
    public synchronized void cancelPending(String uuid, String channel)
    {
        // The iterator's remove deletes from the queue itself, and with no match the queue is left
        // unchanged. Both dispatchers call this while already holding this monitor, which Java
        // locks allow again on the same thread.
        final Iterator<ConfirmTask> it = pendingConfirms.iterator();
        while (it.hasNext())
        {
            final ConfirmTask confirmTask = it.next();
            final boolean equals = confirmTask.uuid.equals(uuid) && confirmTask.channel.equals(channel);
            if (equals)
                it.remove();
        }
    }

}
