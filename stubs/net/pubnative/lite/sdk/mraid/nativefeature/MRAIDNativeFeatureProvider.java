// Stand-in for the HyBid (PubNative) SDK's MRAIDNativeFeatureProvider.

package net.pubnative.lite.sdk.mraid.nativefeature;

public class MRAIDNativeFeatureProvider {}
