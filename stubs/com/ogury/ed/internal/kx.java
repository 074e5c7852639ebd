// Stand-in for the Ogury SDK's internal class kx (its obfuscated name): its step ʻ has nothing to do here, as the
// stand-in SDK shows no ad.

package com.ogury.ed.internal;

public final class kx {
    public static void ʻ(kx owner) {
    }
}
