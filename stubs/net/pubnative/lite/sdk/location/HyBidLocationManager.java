// Stand-in for the HyBid (PubNative) SDK's HyBidLocationManager.

package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {}
