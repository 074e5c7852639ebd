// Stand-in for the HyBid (PubNative) SDK's URLValidator.

package net.pubnative.lite.sdk.utils;

public class URLValidator {}
