// Stand-in for the RenlaRix SDK's ViewTreeInspector, which checks an ad view's visibility for viewability measurement:
// its step ʻ (obfuscated name) has nothing to do here, as the stand-in SDK shows no ad.

package com.renlarix.sdk.omid.viewtree;

public final class ViewTreeInspector {
    public static void ʻ(ViewTreeInspector inspector) {
    }
}
