/*
 * Loads the stored privacy consent answer and its timestamp from a PrefsStore when work() runs on
 * a worker thread, keeping them in public fields. The stored string is matched to a
 * PermissionState, defaulting to NOT_ANSWERED.
 */
package app.consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import app.prefs.PrefsStore;
import task.callback.PermissionState;

@AnyThread
public final class ConsentStateCache extends QueueWorker<PrefsStore>
{
    public @NonNull PermissionState state = PermissionState.NOT_ANSWERED;
    public long stateTimeMillis;
    public final long fallbackTimeMillis;

    public ConsentStateCache(@NonNull final PrefsStore context, final long fallbackTimeMillis) {
        super(context);
        this.stateTimeMillis = 0L;
        this.fallbackTimeMillis = fallbackTimeMillis;
    }

    @WorkerThread
    @Override
    public final synchronized void work() {
        final String value = context.getString("privacy.consent_state", "not_answered");
        PermissionState selected = PermissionState.NOT_ANSWERED;
        // Compares each constant's value string; a missing or unknown stored string leaves
        // selected as NOT_ANSWERED.
        for (final PermissionState state : PermissionState.values()) {
            if (state.value.equals(value)) {
                selected = state;
                break;
            }
        }
        this.state = selected;
        this.stateTimeMillis = context.getLong("privacy.consent_state_time_millis", fallbackTimeMillis);
        // No stored time yet: persist the fallback so it stays stable
        if (this.stateTimeMillis == fallbackTimeMillis) {
            context.putLong2(this.stateTimeMillis, "privacy.consent_state_time_millis");
        }
    }
}
