// Stand-in for the HyBid (PubNative) SDK's AdFeedbackView.

package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackView {}
