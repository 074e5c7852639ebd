package androidx.constraintlayout.core.state;

import app.cache.StatusTracker;
import model.status.StatusCallback;

/**
 * Tells each cast player listener to reset: posted by CastPlayer when a Roku device lacks the
 * receiver app, so that CastDialog shows the Roku help.
 */
public final class u2bbu2bd_2 implements StatusTracker.Callback {
    @Override
    public final void run(Object obj) {
        ((StatusCallback) obj).onReset();
    }
}
