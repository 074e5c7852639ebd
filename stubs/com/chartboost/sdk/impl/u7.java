// Stand-in for the Chartboost SDK's internal class u7 (its obfuscated name): a scheduled internal task, with nothing to
// run here.

package com.chartboost.sdk.impl;

public final class u7 {
    public static void a(u7 owner) {
    }
}
