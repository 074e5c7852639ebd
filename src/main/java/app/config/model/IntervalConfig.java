/*
 * Immutable interval setting made of an enabled flag, a step in seconds and a cap in seconds; the
 * default is enabled, with 30-second steps and a 600-second cap.
 */
package app.config.model;

import androidx.annotation.AnyThread;

@AnyThread
public final class IntervalConfig {

    public final boolean enabled;
    public final double maxSeconds;
    public final double intervalSeconds;

    public IntervalConfig() {
        super();
        this.enabled = true;
        this.intervalSeconds = 30.0;
        this.maxSeconds = 600.0;
    }

    /**
     * The argument order is interval, max, enabled, which differs from the field order, so callers
     * must pass the interval first.
     */
    public IntervalConfig(double interval, double maxSeconds, boolean enabled) {
        super();
        this.enabled = enabled;
        this.intervalSeconds = interval;
        this.maxSeconds = maxSeconds;
    }
}
