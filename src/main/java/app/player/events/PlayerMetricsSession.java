/*
 * Holds an optional wrapper around an Android LogSessionId. On API 31 and above a session wraps a
 * real id, while below 31 the no-argument constructor leaves it null. That constructor asserts the
 * SDK level is below 31, so on newer devices a session must be built from a LogSessionId or from a
 * holder.
 */
package app.player.events;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class PlayerMetricsSession {
    /**
     * Null when the no-argument constructor is used, which the assertion limits to devices below
     * API 31, or when null is passed to the holder constructor.
     */
    @Nullable
    public final SessionIdHolder session;

    @RequiresApi(31)
    public static final class SessionIdHolder {
        public static final int DEFAULT_INDEX;
        public final LogSessionId id;

        static {
            DEFAULT_INDEX = 0;
            LogSessionId logSessionId;
            logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionIdHolder(LogSessionId logSessionId) {
            this.id = logSessionId;
        }
    }

    static {
        if (Util.SDK_INT < 31) {
            new PlayerMetricsSession();
        } else {
            int i = SessionIdHolder.DEFAULT_INDEX;
        }
    }

    @RequiresApi(31)
    public PlayerMetricsSession(LogSessionId logSessionId) {
        this(new SessionIdHolder(logSessionId));
    }

    public PlayerMetricsSession() {
        // The null holder is stored first and the API check runs after it; on API 31 or later
        // checkState throws, so construction fails there.
        this((SessionIdHolder) null);
        Assertions.checkState(Util.SDK_INT < 31);
    }

    public PlayerMetricsSession(@Nullable SessionIdHolder sessionIdHolder) {
        this.session = sessionIdHolder;
    }
}
