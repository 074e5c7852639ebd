// Stand-in for the Chartboost SDK's internal class b (its obfuscated name): a scheduled internal task, with nothing to
// run here.

package com.chartboost.sdk.impl;

public final class b {
    public static void a(b owner) {
    }
}
