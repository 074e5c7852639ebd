package app.services;

import app.referrer.ReferrerManager;

/**
 * Holds the install-referrer tracker that the referrer attribution source reads; the tracker is
 * made with the holder, on first use.
 */
public final class AdServices {
    public static AdServices instance;

    public final ReferrerManager tracker = new ReferrerManager();

    public static synchronized AdServices getInstance() {
        if (instance == null) {
            instance = new AdServices();
        }
        return instance;
    }
}
