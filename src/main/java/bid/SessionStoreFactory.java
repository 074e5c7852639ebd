/*
 * Supplies AdHost with a SessionStore on request; create builds it with no arguments.
 */
package bid;

import ad.config.AdHost;
import session.SessionStore;

/**
 * Makes the container's one SessionStore for AdHost.getOrCreate.
 */
public final class SessionStoreFactory implements AdHost.ServiceLocatorListener {
    public final AdHost adHost;

    public SessionStoreFactory(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final Object create() {
        // Each call builds a new store, so two calls yield two separate instances.
        return new SessionStore();
    }
}
