// Stand-in for the HyBid (PubNative) SDK's HyBidEndCardView.

package net.pubnative.lite.sdk.views.endcard;

public class HyBidEndCardView {}
