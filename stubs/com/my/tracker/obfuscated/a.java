// Stand-in for the myTracker SDK's internal class a (its obfuscated name): its task step runTask has nothing to do
// here, as the stand-in SDK tracks nothing.

package com.my.tracker.obfuscated;

public final class a {
    public static void runTask(a owner) {
    }
}
