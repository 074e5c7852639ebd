/*
 * A worker thread that takes due ConfirmTask entries from the lost verifier's delay queue and
 * hands each to the executor as a LostTask. A LostTask looks the device up, drops the check when
 * the device lacks the channel, and otherwise waits up to 30000 ms for a confirmation. A confirmed
 * device is bound again to the channel's binders. An unconfirmed one is re-queued with a doubled
 * multiplier until the factor would exceed 4, giving waits of one, two and four windows.
 */
package device.monitor;

import app.callback.DeviceRepository;
import app.callback.DeviceServicesRecord;
import app.callback.ServiceBinder;
import app.device2.Device;
import app.tasks.Clock;
import app.tasks.Logger2;
import app.tasks.Strings;
import app.tasks.TaskExecutor;
import app.tasks.ThreadPools;

public final class DeviceLostTaskDispatcher extends Thread
{

    public final DeviceLostVerifier lostVerifier;
    public final DeviceRepository deviceRepository;
    public final TaskExecutor taskLock;

    public DeviceLostTaskDispatcher(DeviceLostVerifier lost, DeviceRepository repository, TaskExecutor lock)
    {
        super(ThreadPools.threadGroup, "DeviceLostTaskDispatcher");
        lostVerifier = lost;
        deviceRepository = repository;
        taskLock = lock;
    }

    @Override
    public void run()
    {
        // Ends on interrupt, and also when take is interrupted, which logs and breaks below.
        while (!Thread.currentThread().isInterrupted())
        {
            ConfirmTask task;
            try
            {
                // Blocks until the earliest entry's delay has run out.
                task = lostVerifier.pendingConfirms.take();
            } catch (InterruptedException ex)
            {
                task = null;
                Logger2.log("DeviceLostVerifier", "Interrupted while waiting for next task", null);
            }
            if (task == null)
            {
                break;
            }

            boolean running;
            synchronized (taskLock)
            {
                running = taskLock.initialized;
            }
            // Due entries taken before the executor reports initialized are discarded.
            if (running)
            {
                taskLock.enqueue(new LostTask(task));
            }
        }
    }

    public final class LostTask extends TaskExecutor.Task
    {

        public final ConfirmTask task;

        public LostTask(ConfirmTask confirmTask)
        {
            task = confirmTask;
        }

        @Override
        public void runTask()
        {
            final String uuid = task.uuid;
            final String channel = task.channel;
            Device device = null;

            // The store is locked only for the lookup and pruning; the slow confirm wait below
            // runs outside it.
            synchronized (lostVerifier.deviceRepository.discoveryStore)
            {
                DeviceServicesRecord dev = null;
                if (!Strings.isEmpty(uuid))
                {
                    dev = lostVerifier.deviceRepository.discoveryStore.findDevice(uuid);
                    if (dev != null)
                    {
                        device = dev.pruneDisabledRoutes();
                    }
                }
            }

            // Treats the device as gone when it is unknown, has no routes, or lacks this channel.
            if (device == null || device.routeCount() == 0 || !device.routes.containsKey(channel))
            {
                device = null;
            }

            // If the device is currently unknown, we know the device should be in a lost state.

            final int timeoutMs = 30000;
            if (device == null)
            {
                // Clears any remaining entries for this uuid and channel, so no further retries
                // run for it.
                lostVerifier.cancelPending(uuid, channel);
                return;
            }

            final boolean postActivity = Clock.awaitConfirm(device, channel, timeoutMs);
            final String message = 
                    "device=" + Clock.formatDevice(device) +
                    ", channel=" + channel +
                    ", success=" + postActivity;
            Logger2.log("DeviceLostTaskDispatcher", message, null);

            if (postActivity)
            {
                // Binds the device back to every binder for the channel.
                for (final ServiceBinder binder : DeviceRepository.getBindersForChannel(channel))
                {
                    deviceRepository.bindService(binder, device);
                }
            } else
            {
                synchronized (lostVerifier)
                {
                    // in case we lost it again, put it back
                    final int multiplier = task.multiplier * 2;
                    final long interval = task.intervalMs;
                    final String uuidRec = task.uuid;
                    final String channelRec = task.channel;

                    ConfirmTask nctask = null;
                    // Doubling 1, 2, 4 gives 2, 4, 8; at 8 no task is built, so one failed found
                    // check leads to at most three lost checks.
                    if (multiplier <= 4)
                    {
                        nctask = new ConfirmTask(multiplier, uuidRec, channelRec, interval);
                    }

                    if (nctask != null)
                    {
                        boolean found = false;

                        // Skips the re-add when an entry for the same uuid and channel is already
                        // queued, such as one added by a later found failure.
                        for (final ConfirmTask crec : lostVerifier.pendingConfirms)
                        {
                            final boolean equals = crec.uuid.equals(uuidRec) && crec.channel.equals(channelRec);
                            if (equals)
                            {
                                found = true;
                                break;
                            }
                        }

                        if (!found)
                        {
                            lostVerifier.pendingConfirms.add(nctask);
                        }
                    }
                }
            }
        }

    }

}
