/*
 * Lazily created singleton over RewardedAd2, built with 0 and a fixed label, that calls
 * initialize() when the base reports readiness; both shown ad providers register themselves as its
 * listener when they are constructed.
 */
package app.ads;

import app.ads.core.RewardedAd2;

/**
 * Default provider used for ad initialization.
 */
public final class AdInitializeProvider extends RewardedAd2 {
    
    public static volatile AdInitializeProvider instance;
    
    public AdInitializeProvider() {
        super(0, "AdProvInitializeDef");
    }
    
    /**
     * Lazily creates the shared instance.
     */
    public static AdInitializeProvider getInstance() {
        // Reads the volatile field once for the fast path; the synchronized recheck makes
        // concurrent first callers share a single instance.
        final AdInitializeProvider current = instance;
        if (current != null) {
            return current;
        }
        synchronized (AdInitializeProvider.class) {
            if (instance == null) {
                instance = new AdInitializeProvider();
            }
        }
        return instance;
    }
    
    @Override
    public final void onReady() {
        initialize();
    }
}
