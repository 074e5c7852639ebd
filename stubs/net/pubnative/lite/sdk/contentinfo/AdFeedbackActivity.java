// Stand-in for the HyBid (PubNative) SDK's AdFeedbackActivity.

package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackActivity {}
