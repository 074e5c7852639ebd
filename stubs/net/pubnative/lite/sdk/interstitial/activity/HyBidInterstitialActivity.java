// Stand-in for the HyBid SDK's HyBidInterstitialActivity: its step ʻ (obfuscated name) opens a URL once it is checked.
// The stand-in SDK shows no interstitial, so the step does nothing.

package net.pubnative.lite.sdk.interstitial.activity;

public final class HyBidInterstitialActivity {
    public static void ʻ(HyBidInterstitialActivity activity, String url, boolean valid) {
    }
}
