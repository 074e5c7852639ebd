package app.consent;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.prefs.PrefsStore;

/**
 * The push registration of this install: the last token, whether push is on for the device, and
 * when the token was last sent (0 until then). Kept in the tracker's profile prefs; guarded by
 * this object.
 */
@AnyThread
public final class PushState extends QueueWorker
{
    @NonNull
    public final PrefsStore storage;
    @Nullable
    public String token = null;
    public boolean pushEnabled = true;
    public long lastUpdate = 0L;

    public PushState(@NonNull final PrefsStore storage) {
        super(storage);
        this.storage = storage;
    }

    @WorkerThread
    @Override
    public final synchronized void work() {
        this.token = storage.getString("engagement.push_token", null);
        final Boolean enabled = storage.getBoolean("engagement.push_enabled", Boolean.TRUE);
        this.pushEnabled = enabled == null || enabled;
        final Long updated = storage.getLong("engagement.push_last_update_millis", 0L);
        this.lastUpdate = updated == null ? 0L : updated;
    }

    public final synchronized void setToken(@Nullable final String token) {
        this.token = token;
        if (token == null) {
            storage.remove2("engagement.push_token");
        } else {
            storage.putString2("engagement.push_token", token);
        }
    }

    public final synchronized void setLastUpdate(final long millis) {
        this.lastUpdate = millis;
        storage.putLong2(millis, "engagement.push_last_update_millis");
    }
}
