// Stand-in for the Smaato SDK's VastBeaconTrackerCreator: a type the app only casts to or passes on.
package com.smaato.sdk.video.vast.tracking;

public class VastBeaconTrackerCreator {
}
