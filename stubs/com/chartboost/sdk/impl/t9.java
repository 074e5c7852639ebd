// Stand-in for the Chartboost SDK's internal class t9 (its obfuscated name): its steps b and c lay out its ad view. The
// stand-in SDK shows no ad view, so both do nothing.

package com.chartboost.sdk.impl;

public final class t9 {
    public static void b(Object view) {
    }

    public static void c(Object view) {
    }
}
