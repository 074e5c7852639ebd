// Stand-in for the Facebook SDK's internal logger u2bbu2bdu2beu2bf_2 (the name the callers use), with its companion
// u2bb_2, reached through the static field ʽ, whose step ʻ logs a message for a logging behaviour. No logging behaviour
// is on here (the SDK's default outside debug builds), so nothing is logged.

package com.facebook.internal;

public final class u2bbu2bdu2beu2bf_2 {
    public static final u2bb_2 ʽ = new u2bb_2();

    public static final class u2bb_2 {
        public static void ʻ(Object behavior, String tag, String message) {
        }
    }
}
