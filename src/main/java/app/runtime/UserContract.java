package app.runtime;

/** The user's profile as views follow it. */
public final class UserContract {

    /** Told when the cached profile changes (loaded, refreshed or updated). */
    public interface EventNames {
        void refreshUi();
    }
}
