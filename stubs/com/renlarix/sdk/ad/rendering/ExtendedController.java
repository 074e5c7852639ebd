// Stand-in for the RenlaRix SDK's ExtendedController, with its listener that is told when the ad closes.

package com.renlarix.sdk.ad.rendering;

public final class ExtendedController {
    public interface AdCloseListener {
        void onAdClosed();
    }
}
