// Stand-in for the myTracker SDK's internal class x (its obfuscated name): its step ʻ has nothing to do here, as the
// stand-in SDK tracks nothing.

package com.my.tracker.obfuscated;

public final class x {
    public static void ʻ(x owner) {
    }
}
