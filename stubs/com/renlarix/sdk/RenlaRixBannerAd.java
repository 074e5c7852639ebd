// Stand-in for the RenlaRix SDK's RenlaRixBannerAd: its step ʼ (obfuscated name) has nothing to do here, as the
// stand-in SDK shows no banner.

package com.renlarix.sdk;

public final class RenlaRixBannerAd {
    public static void ʼ(RenlaRixBannerAd ad) {
    }
}
