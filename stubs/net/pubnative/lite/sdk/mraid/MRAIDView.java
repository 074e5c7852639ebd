// Stand-in for the HyBid (PubNative) SDK's MRAIDView.

package net.pubnative.lite.sdk.mraid;

public class MRAIDView {}
