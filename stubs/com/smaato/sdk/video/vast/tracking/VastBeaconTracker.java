// Stand-in for the Smaato SDK's VastBeaconTracker: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.vast.tracking;

import java.util.Set;

public class VastBeaconTracker {
    public static void ʻ(VastBeaconTracker vastBeaconTracker, Set set) { }
}
