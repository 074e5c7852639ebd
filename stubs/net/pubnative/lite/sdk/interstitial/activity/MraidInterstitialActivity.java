// Stand-in for the HyBid SDK's MraidInterstitialActivity: the stand-in SDK shows no interstitial, so its back-button
// step does nothing.

package net.pubnative.lite.sdk.interstitial.activity;

public class MraidInterstitialActivity {
    public void handleBackClickability() {
    }
}
