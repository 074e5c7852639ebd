// Stand-in for the Ogury SDK's internal class jq (its obfuscated name): its step ʼ has nothing to do here, as the
// stand-in SDK shows no ad.

package com.ogury.ed.internal;

public final class jq {
    public static void ʼ(jq owner) {
    }
}
