// Stand-in for the Chartboost SDK's internal class z (its obfuscated name): a scheduled internal task, with nothing to
// run here.

package com.chartboost.sdk.impl;

public final class z {
    public static void a(z owner, q1 arg) {
    }
}
