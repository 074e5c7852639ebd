// Stand-in for the HyBid SDK's HyBidAdView. It shows no ad, so its step (obfuscated name) does nothing.

package net.pubnative.lite.sdk.views;

public final class HyBidAdView {
    public static void ʻ(HyBidAdView view) {
    }
}
