package crashlytics.nativesession;

import androidx.annotation.NonNull;

import callback.SessionCallback;

/**
 * Provides access to native sessions by their id.
 */
public interface NativeSessionController {

    /**
     * Returns the session with the given id.
     * @param sessionId of the session
     */
    @NonNull
    Session getSession(@NonNull String sessionId);

    /**
     *
     * Opens a new session
     * @param sessionId of the session
     * @param timestamp of session
     * @param callback passed along with the session
     */
    void openSession(@NonNull String sessionId, @NonNull String state,   long timestamp, @NonNull SessionCallback callback);

    /**
     * @return whether there is an active session
     */
    boolean isActive();

    /**
     * Does this controller know about a session with the given ID?
     * @param sessionId of the session
     * @return whether this controller has the session.
     */
    boolean hasSession(@NonNull String sessionId);
}
