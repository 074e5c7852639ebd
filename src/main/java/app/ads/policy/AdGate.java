package app.ads.policy;

import app.config.ConfigHolder;

/**
 * Whether a house ad's tap goes on to its target. A paid account has ads blocked, so its taps only
 * close the ad.
 */
public final class AdGate {
    public static volatile AdGate instance;

    public static AdGate getInstance() {
        if (instance == null) {
            synchronized (AdGate.class) {
                if (instance == null) {
                    instance = new AdGate();
                }
            }
        }
        return instance;
    }

    public boolean shouldSkip() {
        return ConfigHolder.getInstance().isBlocked();
    }
}
