// Stand-in for the Chartboost SDK's internal class t9 (its obfuscated name): two steps of its ad view's layout; the stand-in SDK shows no ad view.

package com.chartboost.sdk.impl;

public final class t9 {
    public static void b(Object view) {
    }

    public static void c(Object view) {
    }
}
