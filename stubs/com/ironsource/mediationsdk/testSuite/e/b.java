// Stand-in for the ironSource SDK's internal test-suite class b in package e (its obfuscated names). There is no test
// suite here, so its step ʼ does nothing.

package com.ironsource.mediationsdk.testSuite.e;

import com.ironsource.mediationsdk.testSuite.c.a;

public final class b {
    public static void ʼ(a owner) {
    }
}
