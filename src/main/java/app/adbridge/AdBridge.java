package app.adbridge;

import app.ads2.AdLoadListener;

/**
 * Base of the Google ad callbacks of one SCAR ad wrapper: loadListener is told when the ad loads.
 */
public abstract class AdBridge {
    public AdLoadListener loadListener;
}
