package app.tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.state.TrackerState;
import app.thread.ThreadConfined;

/**
 * Immutable configuration for analytics tracker initialization.
 *
 * <p>Holds all configuration parameters needed to initialize the tracker, including credentials,
 * context, callbacks, and metadata.
 */
@AnyThread
public final class TrackerConfig {

    /**
     * Every config gets this value. The constructor takes no app id.
     */
    private static final @NonNull String APP_ID = "YOUR_APP_ID";

    /** Application context. */
    @NonNull public final Context context;

    /** Application ID for tracking. */
    @Nullable public final String appId;

    /** Access token for tracking. */
    @Nullable public final String accessToken;

    /** Device ID override. */
    @Nullable public final String deviceId;

    /** Thread dispatcher for task execution. */
    @NonNull public final ThreadConfined executor;

    /** SDK version. */
    @NonNull public final String sdkVersion;

    /** Tracker name/label. */
    @NonNull public final String name;

    /** Whether debug logging is enabled. */
    public final boolean debug;

    /** Platform identifier. */
    @NonNull public final String platform;

    /** Session marker callback. */
    @NonNull public final SessionMarker session;

    /** Optional state object for additional tracking. */
    @Nullable public final TrackerState listener;

    /**
     * Creates a new tracker configuration.
     *
     * @param startTime start timestamp
     * @param context application context
     * @param callback thread dispatcher for task execution
     * @param name tracker name/label
     * @param debug whether debug logging is enabled
     * @param platform platform identifier
     * @param marker session marker
     * @param state optional state object
     */
    public TrackerConfig(long startTime,
            @NonNull Context context,
            @NonNull ThreadConfined callback,
            @NonNull String name,
            boolean debug,
            @NonNull String platform,
            @NonNull TrackerSession marker,
            @Nullable TrackerState state) {
        this.startTime = startTime;
        this.context = context;
        // appId is always APP_ID, and accessToken and deviceId are always null, whatever the
        // caller passes.
        this.appId = APP_ID;
        this.accessToken = null;
        this.deviceId = null;
        this.executor = callback;
        // A fixed string that does not depend on any constructor argument.
        this.sdkVersion = "AndroidTracker 4.3.0";
        this.name = name;
        this.debug = debug;
        this.platform = platform;
        this.session = marker;
        this.listener = state;
    }

    /**
     * Returns true if an access token is configured.
     *
     * @return true if token present
     */
    public final boolean hasAccessToken() {
        // Always false for this class, because the final accessToken is only ever set to null.
        return accessToken != null;
    }
    /** Start timestamp. */
    public final long startTime;
}
