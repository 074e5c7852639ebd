package app.pip;

/**
 * Whether the app's video window is in picture-in-picture mode; the activity sets it on each mode
 * change and the usage reports read it.
 */
public final class PipStateTracker {
    public static volatile PipStateTracker instance;
    public volatile boolean inPictureInPicture;

    public static PipStateTracker getInstance() {
        if (instance == null) {
            synchronized (PipStateTracker.class) {
                if (instance == null) {
                    instance = new PipStateTracker();
                }
            }
        }
        return instance;
    }
}
