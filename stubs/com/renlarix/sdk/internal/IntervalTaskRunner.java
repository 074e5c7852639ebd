// Stand-in for the RenlaRix SDK's IntervalTaskRunner: its step ʻ (obfuscated name) has nothing to do here, as the
// stand-in SDK runs no timed task.

package com.renlarix.sdk.internal;

public final class IntervalTaskRunner {
    public static void ʻ(IntervalTaskRunner runner) {
    }
}
