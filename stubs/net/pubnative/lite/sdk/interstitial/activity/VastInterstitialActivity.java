// Stand-in for the HyBid SDK's VastInterstitialActivity: its step ʼ (obfuscated name) has nothing to do here, as the
// stand-in SDK shows no interstitial.

package net.pubnative.lite.sdk.interstitial.activity;

public final class VastInterstitialActivity {
    public static void ʼ(VastInterstitialActivity activity) {
    }
}
