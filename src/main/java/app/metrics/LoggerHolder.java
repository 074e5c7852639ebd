/*
 * Immutable holder for a single PushRegistry reference.
 */
package app.metrics;

import androidx.annotation.NonNull;

public final class LoggerHolder {
    @NonNull
    public final PushRegistry logger;

    public LoggerHolder(@NonNull PushRegistry dt) {
        this.logger = dt;
    }
}
