package app.adevents;

import app.ads.scar.base.ClientInfo;
import app.ads2.AdUnit2;

/**
 * The errors the Google (SCAR) ad wrappers report.
 */
public final class AdErrors {

    /** A show was asked for while the unit's ad is not loaded. */
    public static ClientInfo fromConfig(AdUnit2 unit) {
        return new ClientInfo(unit.placementId, String.format("Cannot show ad that is not loaded for placement %s", unit.placementId));
    }
}
