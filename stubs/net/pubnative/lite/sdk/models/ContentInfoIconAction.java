// Stand-in for the HyBid (PubNative) SDK's ContentInfoIconAction.

package net.pubnative.lite.sdk.models;

public class ContentInfoIconAction {}
