/*
 * Intermediate verdict inside resolveResult, where a delayMs of -1 asks for the attempt-based
 * schedule. The constructor order is delay, finished, retryable.
 */
package app.attribution;

import androidx.annotation.AnyThread;

@AnyThread
public final class RetryDecision {
    public final boolean finished;
    public final boolean retryable;
    public final long delayMs;

    public RetryDecision(long delayMs, boolean finished, boolean retryable) {
        this.finished = finished;
        this.retryable = retryable;
        this.delayMs = delayMs;
    }
}
