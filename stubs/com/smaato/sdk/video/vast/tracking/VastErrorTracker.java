// Stand-in for the Smaato SDK's VastErrorTracker: its VAST error tracker.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

public class VastErrorTracker {
    public void track(PlayerState playerState) { }
}
