// Stand-in for the HyBid (PubNative) SDK's HyBid.

package net.pubnative.lite.sdk;

public class HyBid {}
