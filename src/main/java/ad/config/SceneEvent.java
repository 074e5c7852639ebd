package ad.config;

import app.cache.StatusTracker;
import app.scheduling.config.StateListener;

/**
 * Tells a scene's StateListeners that the scene started a new cycle (ExeAdsRvVideoPlay on player state 7).
 * Unlike NamedStateTask it carries no remaining seconds: listeners get RESTART in that place.
 */
public final class SceneEvent implements StatusTracker.Callback {
    /** Passed where a countdown value would go; no countdown is running yet. */
    public static final int RESTART = -1;

    public final String name;

    public SceneEvent(String name) {
        this.name = name;
    }

    @Override
    public final void run(Object obj) {
        ((StateListener) obj).onStateChanged(RESTART, this.name);
    }
}
