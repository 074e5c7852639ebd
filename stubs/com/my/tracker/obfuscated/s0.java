// Stand-in for the myTracker SDK's internal class s0 (its obfuscated name). It records and sends nothing, so both of
// its steps do nothing.

package com.my.tracker.obfuscated;

public final class s0 {
    public static void ʻ(s0 owner) {
    }

    public static void ʼ(s0 owner) {
    }
}
