// Stand-in for the HyBid (PubNative) SDK's BridgeEventHandler.

package net.pubnative.lite.sdk.vpaid.protocol;

public class BridgeEventHandler {}
