// Stand-in for the Ogury SDK's internal class du (its obfuscated name): its step ʼ, given an event (nq), has nothing to
// do here, as the stand-in SDK shows no ad.

package com.ogury.ed.internal;

public final class du {
    public static void ʼ(du owner, nq event) {
    }
}
