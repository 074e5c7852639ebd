// Stand-in for the myTracker SDK's internal class m (its obfuscated name): its step ʻʿ has nothing to do here, as the
// stand-in SDK tracks nothing.

package com.my.tracker.obfuscated;

public final class m {
    public static void ʻʿ(m owner) {
    }
}
