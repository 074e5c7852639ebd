// Stand-in for the HyBid SDK's HyBidLocationManager: the stand-in SDK asks for no location, so it has no updates to
// stop and its steps ʻ, ʼ and ʻʼ (obfuscated names) do nothing.

package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public void stopLocationUpdates() {
    }

    public static void ʻ(HyBidLocationManager manager) {
    }

    public static void ʼ(HyBidLocationManager manager) {
    }

    public static void ʻʼ(HyBidLocationManager manager) {
    }
}
