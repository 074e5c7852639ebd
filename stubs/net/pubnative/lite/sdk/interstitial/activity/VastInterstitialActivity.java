// Stand-in for the HyBid (PubNative) SDK's VastInterstitialActivity.

package net.pubnative.lite.sdk.interstitial.activity;

public class VastInterstitialActivity {}
