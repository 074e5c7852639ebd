// Stand-in for the myTarget SDK's internal class b8 (its obfuscated name): its step ʼ has nothing to do here, as the
// stand-in SDK shows no ad.

package com.my.target;

public final class b8 {
    public static void ʼ(b8 owner) {
    }
}
