// Stand-in for the Smaato SDK's VastBeaconTrackerCreator.
package com.smaato.sdk.video.vast.tracking;

public class VastBeaconTrackerCreator {
}
