/*
 * Tracks consecutive failed HTTP responses and the wall-clock time until which retries should
 * wait. onHttpStatus updates both under the instance lock, and the constructor wires the shared
 * Clock singleton, creating it and its time source on first use.
 */
package app.model.value;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import time.TimeSourceProvider;

import clock.Clock;

public final class RetryBackoff {

  public static final long FALLBACK_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
  public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

  @GuardedBy("this")
  public int failureCount;

  @GuardedBy("this")
  public long backoffUntilMillis;

  public final Clock clock;

  public RetryBackoff() {
    // Lazily creates the shared time source and clock
    if (TimeSourceProvider.instance == null) {
      Pattern pattern = Clock.pattern;
      TimeSourceProvider.instance = new TimeSourceProvider();
    }
    TimeSourceProvider timeSource = TimeSourceProvider.instance;
    if (Clock.instance == null) {
      Clock.instance = new Clock(timeSource);
    }
    clock = Clock.instance;
  }

  public synchronized void onHttpStatus(int status) {
    // Success (2xx), 401 and 404 reset the count and leave backoffUntilMillis unchanged.
    if ((status >= 200 && status < 300) || status == 401 || status == 404) {
      failureCount = 0;
      return;
    }
    failureCount++;
    long backoffMillis;
    synchronized (this) {
      if (status == 429 || (status >= 500 && status < 600)) {
        // Exponential part in milliseconds plus up to 999 ms of jitter, capped at 30 minutes. A
        // failureCount of 3 gives 8 to 1007 ms. The cap takes over from failureCount 21, where
        // 2^21 is 2,097,152.
        double backoffExpMs = Math.pow(2, failureCount);
        long randomMs = (long) (1000 * Math.random());
        backoffMillis = (long) Math.min(randomMs + backoffExpMs, MAX_BACKOFF_MILLIS);
      } else {
        backoffMillis = FALLBACK_BACKOFF_MILLIS;
      }
    }
    backoffUntilMillis = System.currentTimeMillis() + backoffMillis;
  }
}
