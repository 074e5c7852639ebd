// Stand-in for the HyBid SDK's BridgeEventHandler, which takes a VPAID ad's events.

package net.pubnative.lite.sdk.vpaid.protocol;

public interface BridgeEventHandler {
    void onAdSkipped();

    void onAdStopped();
}
