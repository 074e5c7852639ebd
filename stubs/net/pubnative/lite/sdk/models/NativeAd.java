// Stand-in for the HyBid (PubNative) SDK's NativeAd.

package net.pubnative.lite.sdk.models;

public class NativeAd {}
