/*
 * Immutable backoff setting made of an enabled flag, a count, a rate and a limit, all fixed at
 * construction.
 */
package app.config.model;

import androidx.annotation.AnyThread;

@AnyThread
public final class BackoffPolicy {

    public final boolean enabled;   // <-- first in constructor
    public final int count;
    public final double rate;
    public final double limit;

    public BackoffPolicy() {
        super();
        this.enabled = true;
        this.count = 1;
        this.rate = 1.0;
        this.limit = 10.0;
    }

    /**
     * The parameter names differ from the fields: n is stored as count, ratio as rate and ttl as
     * limit, in field order.
     */
    public BackoffPolicy(boolean enabled, int n, double ratio, double ttl) {
        super();
        this.enabled = enabled;
        this.count = n;
        this.rate = ratio;
        this.limit = ttl;
    }
}
