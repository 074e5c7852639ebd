// Stand-in for the HyBid (PubNative) SDK's HyBidInterstitialActivity.

package net.pubnative.lite.sdk.interstitial.activity;

public class HyBidInterstitialActivity {}
