// Stand-in for the InMobi SDK's internal class da (its obfuscated name): its step ʻ has nothing to do here, as the
// stand-in SDK shows no ad.

package com.inmobi.media;

public final class da {
    public static void ʻ(da owner) {
    }
}
