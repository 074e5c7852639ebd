// Stand-in for the RenlaRix SDK's AdService: its step ʽ (obfuscated name) and applyFlag, which sets one of its flags by
// name. The stand-in SDK starts no service, so both do nothing.

package com.renlarix.sdk;

public final class AdService {
    public static void ʽ() {
    }

    public static void applyFlag(String name, boolean value) {
    }
}
