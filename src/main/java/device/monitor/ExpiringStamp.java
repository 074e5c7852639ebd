/*
 * Records when a check was accepted and reports whether more than the timeout has passed since
 * then.
 */
package device.monitor;

public final class ExpiringStamp
{

    public final long timeoutMs;
    public long lastSeenMs;

    public ExpiringStamp(long timeout)
    {
        // Guards
        if (timeout < 0)
        {
            throw new IllegalArgumentException("Invalid timestamp=" + timeout);
        }

        timeoutMs = timeout;
        lastSeenMs = System.currentTimeMillis();
    }

    /**
     * Returns true when the timeout has passed or the clock went backwards.
     */
    public synchronized boolean isExpired()
    {
        final long current = System.currentTimeMillis();
        // A negative difference means the clock moved back, as with last 5000 and now 4000; the
        // stamp resets to now and still reports expired.
        final boolean dropped = (current - lastSeenMs) < 0;
        if (dropped)
        {
            lastSeenMs = current;
        }

        final boolean expired = dropped || ((current - lastSeenMs) > timeoutMs);
        return expired;
    }

}
