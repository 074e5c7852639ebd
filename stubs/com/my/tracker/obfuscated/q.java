// Stand-in for the myTracker SDK's internal class q (its obfuscated name): its step ʻ, and its step ʼ, which takes the
// install referrer's details. The stand-in SDK tracks nothing, so both do nothing.

package com.my.tracker.obfuscated;

public final class q {
    public static void ʻ(q owner) {
    }

    public static void ʼ(q owner, Object referrerDetails) {
    }
}
