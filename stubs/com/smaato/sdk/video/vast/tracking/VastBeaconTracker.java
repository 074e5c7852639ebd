// Stand-in for the Smaato SDK's VastBeaconTracker.
package com.smaato.sdk.video.vast.tracking;

import java.util.Set;

public class VastBeaconTracker {
    public static void ʻ(VastBeaconTracker vastBeaconTracker, Set set) { }
}
