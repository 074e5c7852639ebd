// Stand-in for the Ogury SDK's internal class ix (its obfuscated name): its step ʻ, given an event (nq), has nothing to
// do here, as the stand-in SDK shows no ad.

package com.ogury.ed.internal;

public final class ix {
    public static void ʻ(nq event) {
    }
}
