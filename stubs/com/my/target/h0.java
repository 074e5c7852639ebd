// Stand-in for the myTarget SDK's internal class h0 (its obfuscated name): its step ʻ has nothing to do here, as the
// stand-in SDK loads nothing.

package com.my.target;

public final class h0 {
    public static void ʻ(h0 owner) {
    }
}
