// Stand-in for the RenlaRix SDK's AdRefresher, with its Listener, which is told when the ad refreshes: its step ʻ
// (obfuscated name) has nothing to do here, as the stand-in SDK refreshes no ad.

package com.renlarix.sdk.internal;

public final class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }

    public static void ʻ(AdRefresher refresher) {
    }
}
