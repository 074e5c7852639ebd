/*
 * Immutable sampling setting made of an enabled flag, a count, a rate and a limit; the default is
 * enabled, with count 1, rate 1.0 and limit 10.0.
 */
package app.config.model;

import androidx.annotation.AnyThread;

@AnyThread
public final class SamplingConfig {

    public final boolean enabled;
    public final int count;
    public final double rate;
    public final double limit;

    public SamplingConfig() {
        super();
        enabled = true;
        count = 1;
        rate = 1.0;
        limit = 10.0;
    }

    /**
     * Arguments map straight to fields in declared order, with no range checks.
     */
    public SamplingConfig(boolean enabled, int count, double rate, double limit) {
        super();
        this.enabled = enabled;
        this.count = count;
        this.rate = rate;
        this.limit = limit;
    }
}
