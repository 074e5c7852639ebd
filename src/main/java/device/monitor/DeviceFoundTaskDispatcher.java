/*
 * A worker thread that drains the found verifier's key queue, looks each uuid up in the discovery
 * store and, at most once per confirm interval per key, hands a FoundTask to the found executor.
 * Each FoundTask waits for the device to confirm on its channel. On failure it clears the key's
 * stamp, replaces any pending lost checks for that key with one fresh check unless the channel is
 * cloud, and unbinds the channel's binders. Stamp edits hold the found verifier's monitor and
 * lost-queue edits hold the lost verifier's.
 */
package device.monitor;

import app.callback.DeviceRepository;
import app.callback.ServiceBinder;
import app.device2.Device;
import app.tasks.Clock;
import app.tasks.Logger2;
import app.tasks.TaskExecutor;
import app.tasks.ThreadPools;
import org.apache.thrift.TException;

public final class DeviceFoundTaskDispatcher extends Thread
{

    public final DeviceFoundVerifier foundVerifier;
    public final DeviceLostVerifier lostVerifier;
    /**
     * Executor that runs the FoundTasks; its monitor also guards the read of initialized.
     */
    public final TaskExecutor taskLock;
    public final DeviceRepository deviceRepository;

    /**
     * Initializes a new instance of DeviceFoundTaskDispatcher
     */
    public DeviceFoundTaskDispatcher(DeviceFoundVerifier found, DeviceLostVerifier lost, TaskExecutor lock, DeviceRepository repository)
    {
        super(ThreadPools.threadGroup, "DeviceFoundTaskDispatcher");
        foundVerifier = found;
        lostVerifier = lost;
        taskLock = lock;
        deviceRepository = repository;
    }

    @Override
    public void run()
    {
        // Ends on interrupt, and also when take is interrupted, which logs and breaks below.
        while (!Thread.currentThread().isInterrupted())
        {
            ChannelKey key;
            try
            {
                key = foundVerifier.pendingTasks.take();
            } catch (InterruptedException ex)
            {
                Logger2.log("DeviceFoundVerifier", "Interrupted while waiting for next task", null);
                key = null;
            }
            if (key == null)
            {
                break;
            }

            Device device = null;
            try
            {
                // A failed lookup is logged and leaves device null, so the key is dropped without
                // a check.
                device = deviceRepository.discoveryStore.getDevice(key.uuid, true);
            } catch (TException ex)
            {
                Logger2.log("DeviceFoundTaskDispatcher", "Can't get device with uuid, uuid=" + key.uuid, null);
            }

            if (device != null)
            {
                boolean okay = false;
                // Reading and replacing the stamp under one lock stops two queued copies of a key
                // from both passing; a key arriving within 30000 ms of the last accepted one is
                // skipped.
                synchronized (foundVerifier)
                {
                    final ExpiringStamp stamp = foundVerifier.pendingConfirms.get(key);
                    if (stamp == null || stamp.isExpired())
                    {
                        final ExpiringStamp nstamp = new ExpiringStamp(foundVerifier.confirmIntervalMs);
                        foundVerifier.pendingConfirms.put(key, nstamp);
                        okay = true;
                    } else
                        okay = false;
                }

                if (okay)
                {
                    boolean running;
                    // The task is enqueued only once the executor reports initialized; otherwise
                    // this key is dropped.
                    synchronized (taskLock)
                    {
                        running = taskLock.initialized;
                    }
                    if (running)
                    {
                        taskLock
                        .enqueue(new FoundTask(device, key.channel));
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it reads the outer dispatcher's verifiers and repository.
     */
    public final class FoundTask extends TaskExecutor.Task
    {

        public final Device device;
        public final String channel;

        /**
         * Initializes a new instance of FoundTask
         */
        public FoundTask(Device device, String channel)
        {
            this.device = device;
            this.channel = channel;
        }

        /**
         * Confirms the device on the channel
         */
        @Override
        public void runTask()
        {
            checkAvailability(device, channel);
        }

        private void checkAvailability(Device device, String channel)
        {
            // Cloud gets 20000 ms to confirm, every other channel 15000 ms.
            final int confirmTimeout = "cloud".equals(channel) ? 20000 : 15000;
            final boolean postActivity = Clock.awaitConfirm(device, channel, confirmTimeout);

            final String message = 
                    "device=" + Clock.describeDevice(device) + 
                    ", channel=" + channel + 
                    ", success=" + postActivity;
            Logger2.log("DeviceFoundTaskDispatcher", message, null);

            final String uuid = device.uuid;

            if (!postActivity)
            {
                // Removing the stamp lets the next queued key for this uuid and channel start a
                // check at once instead of waiting out the interval.
                synchronized (foundVerifier)
                {
                    foundVerifier.pendingConfirms.remove(new ChannelKey(uuid, channel));
                }

                synchronized (lostVerifier)
                {
                    // Clearing old entries and adding the new one happen inside one block on the
                    // lost verifier's monitor, so other blocks on that monitor see both or
                    // neither.
                    lostVerifier.cancelPending(uuid, channel);

                    // Queue a lost-device check for every channel except cloud.
                    if (!"cloud".equals(channel))
                    {
                        // Factor 1 with the 60000 ms window makes the lost check due one minute
                        // from now.
                        final ConfirmTask pendingDevice = new ConfirmTask(1, uuid, channel, lostVerifier.windowMs);
                        lostVerifier.pendingConfirms.add(pendingDevice);
                    }
                }

                // Unbinds the device from each binder registered for this channel.
                for (final ServiceBinder binder : DeviceRepository.getBindersForChannel(channel))
                {
                    deviceRepository.unbindService(binder, device);
                }
            }
        }

    }

}
