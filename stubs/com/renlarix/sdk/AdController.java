// Stand-in for the RenlaRix SDK's AdController, with its full-screen ad bridge, which is told when the ad closes.

package com.renlarix.sdk;

public final class AdController {
    public interface FullscreenAdBridge {
        void onAdClosed();
    }
}
