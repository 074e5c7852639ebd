// Stand-in for the Chartboost SDK's internal class p2.a (named p2$a by the callers): its comparison step, which
// orders two values by the given comparator source. The stand-in SDK keeps no such list, so all values rank equal.

package com.chartboost.sdk.impl;

public final class p2$a {
    public static int a(Object source, Object first, Object second) {
        return 0;
    }
}
