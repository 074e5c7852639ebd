// Stand-in for the myTracker SDK's internal class v (its obfuscated name): its step a has nothing to do here, as the
// stand-in SDK tracks nothing.

package com.my.tracker.obfuscated;

public class v {
    public void a() {
    }
}
