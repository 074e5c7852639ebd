/*
 * Supplies AdHost with a ScreenTracker on request; create builds it with no arguments.
 */
package bid;

import ad.config.AdHost;
import ui.ScreenTracker;

/**
 * Makes the container's one ScreenTracker for AdHost.getOrCreate.
 */
public final class ScreenTrackerFactory implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public ScreenTrackerFactory(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        // Each call builds a new tracker, so two calls yield two separate instances.
        return new ScreenTracker();
    }
}
