// Stand-in for the IronSource SDK's test-suite class b$b (the name the callers use for the SDK's nested class b.b).
// There is no test suite here, so its step does nothing.

package com.ironsource.mediationsdk.testSuite.e;

public final class b$b {
    public static void ʻ(b$b owner) {
    }
}
