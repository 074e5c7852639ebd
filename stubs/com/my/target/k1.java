// Stand-in for the myTarget SDK's internal class k1 (its obfuscated name): its step ʻ takes a map of loaded URLs. The
// stand-in SDK loads none, so the step does nothing.

package com.my.target;

import java.util.Map;

public final class k1 {
    public static void ʻ(k1 owner, Map urls) {
    }
}
