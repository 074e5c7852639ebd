// Stand-in for the HyBid (PubNative) SDK's PNAPIContentInfoView.

package net.pubnative.lite.sdk.views;

public class PNAPIContentInfoView {}
