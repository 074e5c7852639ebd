/*
 * A DelayQueue entry that becomes due multiplier times the interval after it is built, and carries
 * the uuid and channel to check. The queue orders entries by due time and releases one once
 * getDelay reaches zero or below. The lost dispatcher re-creates failed entries with a doubled
 * multiplier, so the factor limit bounds how often a check repeats.
 */
package device.monitor;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import app.tasks.Strings;

public final class ConfirmTask implements Delayed
{

    public final long dueTimeMs;   // System time when the task is due
    public final int multiplier;   // Determines the actual wait time
    public final long intervalMs;  // Time in between retries;

    public final String uuid;
    public final String channel;

    /// <summary>
    /// Initializes a new instance of ConfirmTask
    /// </summary>
    public ConfirmTask(int multiplyFactor, String uuid, String channel, long confirmInterval)
    {
        // Guards
        if (confirmInterval < 0)
            throw new IllegalArgumentException("Invalid confirm interval, interval=" + confirmInterval);

        // Factors above 4 are refused; with the 60000 ms window, factor 4 puts the due time 240000
        // ms ahead.
        if (multiplyFactor > 4)
            throw new IllegalArgumentException("Input multiply factor exceeds maximum allowed multiple factor, factor=" + multiplyFactor);

        if (Strings.isEmpty(uuid))
            throw new IllegalArgumentException("Invalid input uuid, uuid=" + uuid);

        if (Strings.isEmpty(channel))
            throw new IllegalArgumentException("Invalid input channel, channel=" + channel);

        dueTimeMs = System.currentTimeMillis() + (multiplyFactor * confirmInterval);

        multiplier = multiplyFactor;
        intervalMs = confirmInterval;
        this.uuid = uuid;
        this.channel = channel;
    }

    @Override
    public int compareTo(Delayed obj)
    {
        if (!(obj instanceof ConfirmTask))
        {
            throw new UnsupportedOperationException();
        }
        ConfirmTask confirmTask = (ConfirmTask) obj;
        final Long d1 = Long.valueOf(dueTimeMs);
        final Long d2 = confirmTask.dueTimeMs;

        int result = d1.compareTo(d2);
        return result;
    }

    @Override
    public long getDelay(TimeUnit unit)
    {
        // Positive while waiting, zero or negative once due; due at 1000 and now 400 gives 600 ms,
        // which a SECONDS conversion truncates to 0.
        long delayMillis = dueTimeMs - System.currentTimeMillis();
        long converted = unit.convert(delayMillis, TimeUnit.MILLISECONDS);
        return converted;
    }

}
