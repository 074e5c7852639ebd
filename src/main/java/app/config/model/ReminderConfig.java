/*
 * Immutable reminder setting holding a delay in seconds and a repeat flag; the default is a
 * 10-second delay that repeats.
 */
package app.config.model;

import androidx.annotation.AnyThread;

@AnyThread
public final class ReminderConfig {

    public final double delaySeconds;
    public final boolean repeat;

    public ReminderConfig() {
        super();
        this.delaySeconds = 10.0;
        this.repeat = true;
    }

    public ReminderConfig(double delay, boolean repeat) {
        super();
        this.delaySeconds = delay;
        this.repeat = repeat;
    }
}
