// Stand-in for the HyBid (PubNative) SDK's SessionImpressionPrefs.

package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {}
