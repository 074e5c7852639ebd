/*
 * Immutable threshold in seconds with an enabled flag; the default is enabled at 3 seconds.
 */
package app.config.model;

import androidx.annotation.AnyThread;

@AnyThread
public final class ThresholdConfig {

    public final boolean enabled;
    public final double thresholdSeconds;

    public ThresholdConfig() {
        super();
        this.enabled = true;
        this.thresholdSeconds = 3.0;
    }

    /**
     * The seconds argument comes before enabled here, the reverse of the field order.
     */
    public ThresholdConfig(double seconds, boolean enabled) {
        super();
        this.enabled = enabled;
        this.thresholdSeconds = seconds;
    }
}
