// Stand-in for the HyBid SDK's HyBidEndCardView: its steps ʻ and ʻʼ (obfuscated names) have nothing to do here, as the
// stand-in SDK shows no end card.

package net.pubnative.lite.sdk.views.endcard;

public final class HyBidEndCardView {
    public static void ʻ(HyBidEndCardView view) {
    }

    public static void ʻʼ(HyBidEndCardView view) {
    }
}
