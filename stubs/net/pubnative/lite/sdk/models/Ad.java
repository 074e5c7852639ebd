// Stand-in for the HyBid (PubNative) SDK's Ad.

package net.pubnative.lite.sdk.models;

public class Ad {}
