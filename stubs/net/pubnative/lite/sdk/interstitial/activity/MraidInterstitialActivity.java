// Stand-in for the HyBid (PubNative) SDK's MraidInterstitialActivity.

package net.pubnative.lite.sdk.interstitial.activity;

public class MraidInterstitialActivity {}
