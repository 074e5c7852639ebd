// Stand-in for the Unity Ads SDK's BiddingBaseManager, which gathers ad signals for a bid: its steps ʻ, ʻʼ (given the
// signals) and ʼ (given a token). The stand-in SDK makes no bid, so all three do nothing.

package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public final class BiddingBaseManager {
    public static void ʻ(BiddingBaseManager manager) {
    }

    public static void ʻʼ(BiddingBaseManager manager, BiddingSignals signals) {
    }

    public static void ʼ(BiddingBaseManager manager, String token) {
    }
}
