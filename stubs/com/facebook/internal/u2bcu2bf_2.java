// Stand-in for the Facebook SDK's gatekeeper lookup u2bcu2bf_2 (the name the callers use). No gatekeepers are fetched
// here, so every key gives the caller's default.

package com.facebook.internal;

public final class u2bcu2bf_2 {
    public static boolean ʼ(String name, String appId, boolean defaultValue) {
        return defaultValue;
    }
}
