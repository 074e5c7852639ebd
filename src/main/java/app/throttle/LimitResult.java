/*
 * Immutable outcome of one RateLimiter.acquire call: whether it was allowed and counted, and the
 * milliseconds to wait.
 */
package app.throttle;

import androidx.annotation.AnyThread;

@AnyThread
public final class LimitResult {
    public final long waitMillis;
    public final boolean allowed;
    public final boolean counted;

    public LimitResult(long waitMillis, boolean allowed, boolean counted) {
        this.allowed = allowed;
        this.counted = counted;
        this.waitMillis = waitMillis;
    }
}
