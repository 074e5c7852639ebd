/*
 * Immutable expiry setting that pairs a time-to-live in seconds with a non-null tag; the default
 * of 14400 seconds works out to four hours.
 */
package app.config.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class ExpiryConfig {

    public final double ttlSeconds;
    @NonNull
    public final String tag;

    public ExpiryConfig() {
        super();
        ttlSeconds = 14400.0;
        tag = "";
    }

    public ExpiryConfig(double ttlSeconds, @NonNull String tag) {
        super();
        this.ttlSeconds = ttlSeconds;
        this.tag = tag;
    }
}
