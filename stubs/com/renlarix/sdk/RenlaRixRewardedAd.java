// Stand-in for the RenlaRix SDK's RenlaRixRewardedAd: its step ʻʼ (obfuscated name) has nothing to do here, as the
// stand-in SDK shows no rewarded ad.

package com.renlarix.sdk;

public final class RenlaRixRewardedAd {
    public static void ʻʼ(RenlaRixRewardedAd ad) {
    }
}
