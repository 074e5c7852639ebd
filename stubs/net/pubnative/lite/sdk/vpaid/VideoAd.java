// Stand-in for the HyBid (PubNative) SDK's VideoAd.

package net.pubnative.lite.sdk.vpaid;

public class VideoAd {}
