/*
 * Grants at most one acquire per interval window, timed on the elapsedRealtime clock, which runs
 * from boot and is unaffected by wall-clock changes; every read and write of the window state
 * happens under the instance lock.
 */
package app.throttle;

import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class RateLimiter {
    public long intervalMillis = 0;
    public long lastRefillMillis = 0;
    public boolean limited = false;

    @NonNull
    public final LimitResult acquire() {
        synchronized (this) {
            // A negative interval denies every call and marks it uncounted; zero allows every call
            // without touching the window.
            if (intervalMillis < 0) {
                return new LimitResult(0, false, false);
            }
            if (intervalMillis == 0) {
                return new LimitResult(0, true, true);
            }

            long nowMillis = SystemClock.elapsedRealtime();

            // The window restarts only on the first call after it expires. Example: with interval
            // 1000 and lastRefillMillis 5000, a call at 5200 while limited returns waitMillis 800.
            if (nowMillis >= lastRefillMillis + intervalMillis) {
                lastRefillMillis = nowMillis;
                limited = false;
            }

            if (limited) {
                // The clock is read a second time, so Math.max keeps the wait non-negative if the
                // window ended between the two reads.
                long remaining = lastRefillMillis
                        + intervalMillis - SystemClock.elapsedRealtime();
                return new LimitResult(Math.max(0, remaining), false, true);
            } else {
                limited = true;
                return new LimitResult(0, true, true);
            }
        }
    }

    /**
     * If the new interval has already elapsed since the last refill, the window reopens at once,
     * so shortening the interval can free a blocked caller immediately.
     */
    public final synchronized void
    setIntervalMillis(long millis) {
        this.intervalMillis = millis;

        long nowMillis = SystemClock.elapsedRealtime();

        if (nowMillis >= lastRefillMillis + intervalMillis) {
            lastRefillMillis = nowMillis;
            limited = false;
        }
    }
}
