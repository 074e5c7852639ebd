// Stand-in for the HyBid SDK's SessionImpressionPrefs: the stand-in SDK keeps no impression counts, so there is nothing
// to wipe.

package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {
    public void nukePrefs() {
    }
}
