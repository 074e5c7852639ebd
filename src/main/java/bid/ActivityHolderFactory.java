/*
 * Supplies AdHost with an ActivityHolder on request; create builds it with no arguments.
 */
package bid;

import ad.config.AdHost;
import ui.ActivityHolder;

/**
 * Makes the container's one ActivityHolder for AdHost.getOrCreate.
 */
public final class ActivityHolderFactory implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public ActivityHolderFactory(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        // Each call builds a new holder, so two calls yield two separate instances.
        return new ActivityHolder();
    }
}
