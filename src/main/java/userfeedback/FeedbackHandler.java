package userfeedback;

import app.user.cache.UserCacher;

/**
 * Starts the user cacher that FeedbackApi reads and writes: event 1 loads the stored profile
 * (kSpUser), so getSnapshot and updateValue work on what the last session saved.
 */
public final class FeedbackHandler {
    public final UserCacher cacher;

    public FeedbackHandler(UserCacher cacher) {
        this.cacher = cacher;
        cacher.postEvent(1);
    }
}
